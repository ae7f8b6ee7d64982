package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: the close button event of a native ad.
 */
public interface ATNativeDislikeListener {

    void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo);
}
