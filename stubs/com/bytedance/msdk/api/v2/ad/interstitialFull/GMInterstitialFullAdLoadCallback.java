package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: interstitial load results.
 */
public interface GMInterstitialFullAdLoadCallback {

    void onInterstitialFullCached();

    void onInterstitialFullAdLoad();

    void onInterstitialFullLoadFail(AdError adError);
}
