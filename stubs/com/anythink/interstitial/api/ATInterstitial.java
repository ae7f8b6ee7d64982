/*
 * Shows nothing on screen: show on a loaded ad only posts show, video-end and close, and
 * checkAdStatus ignores readiness.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import adstub.FullScreenAd;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: an interstitial video that plays to its end
 * once shown.
 */
public class ATInterstitial extends FullScreenAd {

    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super("topon", placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        request((code, msg) -> listener.onInterstitialAdLoadFail(new AdError(code, msg)), () -> listener.onInterstitialAdLoaded());
    }

    public boolean isAdReady() {
        return ready();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(new ATAdInfo());
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        play(() -> listener.onInterstitialAdShow(info), () -> listener.onInterstitialAdVideoEnd(info),
                () -> listener.onInterstitialAdClose(info));
    }
}
