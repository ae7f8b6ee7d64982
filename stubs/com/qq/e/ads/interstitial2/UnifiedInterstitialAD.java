package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import adstub.AdStub;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: a full-screen interstitial that plays to its end once shown.
 */
public class UnifiedInterstitialAD {

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        AdStub.request("ylh", posId, (code, msg) -> listener.onNoAD(new AdError(Integer.parseInt(code), msg)), () -> {
            valid = true;
            listener.onADReceive();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void showFullScreenAD(Activity activity) {
        if (!valid) {
            return;
        }
        valid = false;
        AdStub.post(() -> listener.onADOpened(), () -> listener.onADClosed());
    }

    public String getECPMLevel() {
        return AdStub.ecpm();
    }
}
