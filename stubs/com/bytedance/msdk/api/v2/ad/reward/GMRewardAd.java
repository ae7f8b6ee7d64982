package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import adstub.FullScreenAd;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: a reward video that plays to its end
 * once shown.
 */
public class GMRewardAd extends FullScreenAd {

    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super("gromore", adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        request((code, msg) -> callback.onRewardVideoLoadFail(new AdError(Integer.parseInt(code), msg)), () -> callback.onRewardVideoAdLoad());
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready();
    }

    /**
     * Ignores the activity; only show, complete, reward and close are sent, never click, skip or
     * video error.
     */
    public void showRewardAd(Activity activity) {
        play(() -> listener.onRewardedAdShow(), () -> listener.onVideoComplete(),
                () -> listener.onRewardVerify(new RewardItem()), () -> listener.onRewardedAdClosed());
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo();
    }

    public void destroy() {
        drop();
    }
}
