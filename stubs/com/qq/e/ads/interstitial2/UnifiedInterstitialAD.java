package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import adstub.AdStub;
import adstub.FullScreenAd;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: a full-screen interstitial that plays to its end
 * once shown.
 */
public class UnifiedInterstitialAD extends FullScreenAd {

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super("ylh", posId);
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        request((code, msg) -> listener.onNoAD(new AdError(Integer.parseInt(code), msg)), () -> listener.onADReceive());
    }

    public boolean isValid() {
        return ready();
    }

    /**
     * Ignores the activity; only onADOpened and onADClosed are sent, never the exposure, click or
     * render callbacks.
     */
    public void showFullScreenAD(Activity activity) {
        play(() -> listener.onADOpened(), () -> listener.onADClosed());
    }

    public String getECPMLevel() {
        return AdStub.ecpm();
    }
}
