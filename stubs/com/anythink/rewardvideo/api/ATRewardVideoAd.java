/*
 * Plays nothing: show on a loaded ad posts start, end, reward and close in turn, and checkAdStatus
 * ignores readiness.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import adstub.FullScreenAd;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: a reward video that plays to its end once
 * shown.
 */
public class ATRewardVideoAd extends FullScreenAd {

    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super("topon", placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        request((code, msg) -> listener.onRewardedVideoAdFailed(new AdError(code, msg)), () -> listener.onRewardedVideoAdLoaded());
    }

    public boolean isAdReady() {
        return ready();
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(new ATAdInfo());
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        play(() -> listener.onRewardedVideoAdPlayStart(info), () -> listener.onRewardedVideoAdPlayEnd(info),
                () -> listener.onReward(info), () -> listener.onRewardedVideoAdClosed(info));
    }
}
