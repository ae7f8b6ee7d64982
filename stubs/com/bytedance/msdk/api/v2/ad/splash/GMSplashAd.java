package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import adstub.AdStub;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: a splash placeholder dismissed after
 * a 5 second countdown.
 */
public class GMSplashAd {

    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        AdStub.request("gromore", adUnitId, (code, msg) -> callback.onSplashAdLoadFail(new AdError(Integer.parseInt(code), msg)),
                () -> callback.onSplashAdLoadSuccess());
    }

    public void showAd(ViewGroup container) {
        AdStub.splash(container, Color.rgb(0xAD, 0x14, 0x57), () -> listener.onAdShow(), () -> listener.onAdClicked(),
                () -> listener.onAdDismiss());
    }

    /**
     * The placeholder holds nothing to free; its countdown still ends.
     */
    public void destroy() {
    }
}
