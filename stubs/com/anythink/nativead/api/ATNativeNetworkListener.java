package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: native load events.
 */
public interface ATNativeNetworkListener {

    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
