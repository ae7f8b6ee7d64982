/*
 * No real ad: showAd on a loaded ad posts show, complete, reward and close, and getShowEcpm
 * reports the ad.stub.ecpm system property.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import adstub.FullScreenAd;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: a full-screen interstitial that plays
 * to its end once shown.
 */
public class GMInterstitialFullAd extends FullScreenAd {

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super("gromore", adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        request((code, msg) -> callback.onInterstitialFullLoadFail(new AdError(Integer.parseInt(code), msg)),
                () -> callback.onInterstitialFullAdLoad());
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready();
    }

    public void showAd(Activity activity) {
        play(() -> listener.onInterstitialFullShow(), () -> listener.onVideoComplete(),
                () -> listener.onRewardVerify(new RewardItem()), () -> listener.onInterstitialFullClosed());
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo();
    }

    public void destroy() {
        drop();
    }
}
