/*
 * Keeps one rewarded video preloaded and reports its lifecycle. init stores the activity, id and
 * load callback and starts loading, and loadAd skips while a request is pending. showAd plays the
 * ad if it is ready and otherwise starts a load and returns false. Load results go to the
 * VideoLoadCallBack from init and playback events to the VideoCallBack from the latest showAd,
 * while closing the ad starts the next load. ecpm is refreshed on loads and on most playback
 * events.
 */
package com.alnedex.advert.wrap.manager.topon;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public class RewardTOManager implements IRewardVideo {

    private Activity activity;
    /**
     * Replaced by every loadAd that is not skipped; showAd reads it, so init must run first.
     */
    public ATRewardVideoAd mttRewardAd = null;
    private String adId;
    private VideoCallBack videoCallBack;

    private VideoLoadCallBack loadCallBack;

    /**
     * Set when a request starts. Cleared when it loads or fails, on play start or play failure.
     * While a request is in flight, loadAd returns without replacing it.
     */
    private boolean isLoading = false;
    /**
     * Reset when play starts and set by onReward; on close it decides whether a negative reward
     * result is sent.
     */
    private boolean canReward = false;

    /**
     * Price the SDK reports for the latest loaded or played ad; 0 until the first load or playback
     * event sets it.
     */
    private double ecpm;

    @Override
    public void init(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        this.activity = activity;
        this.adId = adId;
        this.loadCallBack = videoLoadCallBack;
        loadAd();
    }

    @Override
    public void loadAd() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        mttRewardAd = new ATRewardVideoAd(activity, adId);
        mttRewardAd.setAdListener(new ATRewardVideoListener(){

            @Override
            public void onRewardedVideoAdLoaded() {
                isLoading = false;
                // Reads the price of the top cached ad as soon as loading succeeds.
                ecpm = mttRewardAd.checkAdStatus().getATTopAdInfo().getEcpm();
                if (loadCallBack != null) {
                    loadCallBack.onLoad();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                isLoading = false;
                if (loadCallBack != null) {
                    loadCallBack.onLoadFail();
                }
                // A load failure goes to both callbacks, so a caller whose showAd started the load
                // also hears of it.
                if (videoCallBack != null) {
                    videoCallBack.onError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                isLoading = false;
                canReward = false;
                ecpm = atAdInfo.getEcpm();
                if (videoCallBack != null) {
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                ecpm = atAdInfo.getEcpm();
                if (videoCallBack != null) {
                    videoCallBack.onVideoComplete();
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                isLoading = false;
                ecpm = atAdInfo.getEcpm();
                if (videoCallBack != null) {
                    videoCallBack.onError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                ecpm = atAdInfo.getEcpm();
                if (videoCallBack != null) {
                    // If no reward arrived during this play, onVideoReward(false) is sent before
                    // the close, so the caller gets a reward result either way; for example, an ad
                    // closed early gives false and then close.
                    if (!canReward) {
                        videoCallBack.onVideoReward(false);
                    }
                    videoCallBack.onVideoClose();
                }
                // Closing starts the next load; isLoading is false by then unless a newer load is
                // pending, since load and play start both clear it.
                loadAd();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                if (videoCallBack != null) {
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                canReward = true;
                if (videoCallBack != null) {
                    videoCallBack.onVideoReward(true);
                }
            }
        });
        mttRewardAd.load();
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
        if (mttRewardAd.isAdReady()) {
            mttRewardAd.show(activity);
            return true;
        } else {
            loadAd();
            return false;
        }
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }

    @Override
    public void release() {
        activity = null;
        videoCallBack = null;
        mttRewardAd = null;
    }
}
