package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: the app's renderer of a native ad.
 */
public interface ATNativeAdRenderer<T> {

    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
