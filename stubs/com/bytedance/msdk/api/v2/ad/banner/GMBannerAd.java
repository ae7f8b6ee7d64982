/*
 * Ignores the ad slot: a load only builds a placeholder view, which getBannerView returns until
 * destroy clears it.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import adstub.AdStub;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: a banner whose view is a placeholder
 * once loaded.
 */
public class GMBannerAd {

    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        AdStub.request("gromore", adUnitId, (code, msg) -> callback.onAdFailedToLoad(new AdError(Integer.parseInt(code), msg)), () -> {
            bannerView = AdStub.placeholder(activity, Color.rgb(0x00, 0x69, 0x5C), () -> listener.onAdShow(), () -> listener.onAdClicked());
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
    }
}
