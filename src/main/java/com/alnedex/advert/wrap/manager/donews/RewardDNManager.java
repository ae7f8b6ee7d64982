/*
 * Loads and shows DoNews reward videos one at a time. init stores its arguments and starts a load;
 * onAdLoad sets canShow and tells the load callback; showAd consumes canShow and posts
 * showRewardAd, or posts another load when nothing is ready; closing the ad triggers the next
 * load. isLoading keeps one request in flight, onAdStatus records the latest eCPM, and release
 * destroys the SDK object and drops the callbacks.
 */
package com.alnedex.advert.wrap.manager.donews;

import android.app.Activity;

import com.donews.ads.mediation.v2.api.DoNewsAdManagerHolder;
import com.donews.ads.mediation.v2.api.DoNewsAdNative;
import com.donews.ads.mediation.v2.framework.bean.DnUnionBean;
import com.donews.ads.mediation.v2.framework.bean.DoNewsAD;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public class RewardDNManager implements IRewardVideo {
    private String adId;
    private Activity activity;
    /**
     * True between onAdLoad and the next showAd that uses it.
     */
    private boolean canShow = false;
    /**
     * Set when a request starts and cleared only on show or error, so it also stays true while a
     * loaded ad waits.
     */
    private boolean isLoading = false;
    private VideoLoadCallBack loadCallBack;
    private VideoCallBack videoCallBack;
    /**
     * Replaced on every load; showAd shows through the most recent one.
     */
    private DoNewsAdNative doNewsAdNative;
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
        // Because isLoading stays set after onAdLoad, extra loadAd calls cannot replace
        // doNewsAdNative while a loaded ad waits to be shown.
        if (isLoading) {
            return;
        }
        isLoading = true;
        DoNewsAD rewardAD = new DoNewsAD.Builder().setPositionId(adId).setOrientation(1).build();
        doNewsAdNative = DoNewsAdManagerHolder.get().createDoNewsAdNative();
        doNewsAdNative.loadRewardVideo(activity, rewardAD, new DoNewsAdNative.RewardVideoADListener() {
            @Override
            public void onAdShow() {
                // Showing ends the load cycle, so the load started on close can go ahead.
                isLoading = false;
                if (videoCallBack != null) {
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                // Clearing isLoading lets a later showAd retry; the error reaches both the load
                // callback and the current video callback.
                isLoading = false;
                if (loadCallBack != null) {
                    loadCallBack.onLoadFail();
                }
                if (videoCallBack != null) {
                    videoCallBack.onError(String.valueOf(code), message);
                }
            }

            @Override
            public void onAdClose() {
                if (videoCallBack != null) {
                    videoCallBack.onVideoClose();
                }
                // Queues the next ad as soon as this one closes, so a later showAd can succeed
                // once it loads.
                loadAd();
            }

            @Override
            public void onVideoComplete() {
                if (videoCallBack != null) {
                    videoCallBack.onVideoComplete();
                }
            }

            @Override
            public void onAdVideoClick() {
                if (videoCallBack != null) {
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardValid) {
                if (videoCallBack != null) {
                    videoCallBack.onVideoReward(rewardValid);
                }
            }

            @Override
            public void onAdLoad() {
                canShow = true;
                if (loadCallBack != null) {
                    loadCallBack.onLoad();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onAdStatus(int code, Object adObject) {
                if (adObject instanceof DnUnionBean) {
                    DnUnionBean dnUnionBean = (DnUnionBean) adObject;
                    String ecpmString = dnUnionBean.getCurrentEcpm();
                    try {
                        // e.g. "12.5" gives 12.5; a null or non-numeric string throws and sets
                        // ecpm to 0.
                        ecpm = Double.parseDouble(ecpmString);
                    } catch (Exception e) {
                        ecpm = 0;
                    }
                }
            }
        });
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        // After release this returns false without storing the callback.
        if (activity == null) {
            return false;
        }
        this.videoCallBack = videoCallBack;
        if (doNewsAdNative != null && canShow) {
            // canShow is cleared before showing is posted, so one loaded ad is shown at most once
            // even when a second showAd comes before the post runs.
            canShow = false;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doNewsAdNative.showRewardAd();
                }
            });

            return true;
        } else {
            // When nothing is ready, a load is posted instead and false tells the caller no ad
            // showed.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
            return false;
        }

    }

    @Override
    public double getEcpm() {
        // 0 until an onAdStatus with a DnUnionBean arrives; afterwards the last value parsed.
        return ecpm;
    }

    @Override
    public void release() {
        activity = null;
        videoCallBack = null;
        loadCallBack = null;
        if (doNewsAdNative != null) {
            doNewsAdNative.destroy();
            doNewsAdNative = null;
        }
    }
}
