package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: an interstitial video that plays to its end once shown.
 */
public class ATInterstitial {

    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStub.request("topon", placementId, (code, msg) -> listener.onInterstitialAdLoadFail(new AdError(code, msg)), () -> {
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(new ATAdInfo());
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo();
        AdStub.post(() -> listener.onInterstitialAdShow(info), () -> listener.onInterstitialAdVideoEnd(info),
                () -> listener.onInterstitialAdClose(info));
    }
}
