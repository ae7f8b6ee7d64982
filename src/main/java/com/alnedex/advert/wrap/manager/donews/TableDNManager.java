/*
 * Loads and shows DoNews ads through the SDK's interstitial full ad calls, sized from the screen.
 * init starts a load; onAdLoad sets canShow and notifies the load callback; showAd posts
 * showInterstitialFullAd when canShow is set, otherwise starts a load and returns false. canShow
 * is cleared only when the ad closes, which then starts the next load. isLoading keeps one request
 * in flight, onAdStatus keeps the latest eCPM, and release destroys the SDK object.
 */
package com.alnedex.advert.wrap.manager.donews;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.chasen.library_donews.utils.DensityUtil;
import com.donews.ads.mediation.v2.api.DoNewsAdManagerHolder;
import com.donews.ads.mediation.v2.api.DoNewsAdNative;
import com.donews.ads.mediation.v2.framework.bean.DnUnionBean;
import com.donews.ads.mediation.v2.framework.bean.DoNewsAD;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public class TableDNManager implements ITableVideo {
    private String adId;
    private Activity activity;
    /**
     * Set by onAdLoad and cleared by onAdClose, not by showAd.
     */
    private boolean canShow;
    private DoNewsAdNative doNewsAdNative;
    /**
     * Cleared on show, load error, show failure and video error; onAdLoad leaves it set.
     */
    private boolean isLoading;
    private VideoLoadCallBack loadCallBack;
    private VideoCallBack videoCallBack;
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
        // While a loaded ad waits, isLoading is still set, so this returns early and
        // doNewsAdNative keeps the loaded ad.
        if (isLoading) {
            return;
        }
        isLoading = true;
        DisplayMetrics dm = new DisplayMetrics();
        // Needs activity set, since the screen size is read through it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // Insets of 40 dp across and 60 dp down; e.g. px2dip results of 360 and 640 give a 320 by
        // 580 request.
        int dpWidth = DensityUtil.px2dip(activity, w) - 40;
        int dpHeight = DensityUtil.px2dip(activity, h) - 60;

        DoNewsAD tableAD = new DoNewsAD.Builder()
                .setPositionId(adId)//设置广告ID
                .setExpressViewWidth(dpWidth)//设置接口返回的广告的宽
                .setExpressViewHeight(dpHeight)//设置接口返回的广告的高
                .setUserID("User123456")
                .setOrientation(1)
                .build();
        // A new SDK object per load; showAd shows through whichever was created last.
        doNewsAdNative = DoNewsAdManagerHolder.get().createDoNewsAdNative();
        doNewsAdNative.loadInterstitialFullAd(activity, tableAD, new DoNewsAdNative.InterstitialFullAdListener() {
            @Override
            public void onAdShow() {
                isLoading = false;
                if (videoCallBack != null) {
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                isLoading = false;
                if (loadCallBack != null) {
                    // Only a load error tells loadCallBack; show and video errors below go to
                    // videoCallBack alone.
                    loadCallBack.onLoadFail();
                }
                if (videoCallBack != null) {
                    videoCallBack.onError(String.valueOf(code), message);
                }
            }

            @Override
            public void onAdClicked() {
                if (videoCallBack != null) {
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onAdShowFail(int code, String message) {
                // Clearing isLoading lets the next loadAd start, while canShow stays set so showAd
                // will try to show again.
                isLoading = false;
                if (videoCallBack != null) {
                    videoCallBack.onError(String.valueOf(code), message);
                }
            }

            @Override
            public void onAdClose() {
                if (videoCallBack != null) {
                    videoCallBack.onVideoClose();
                }
                // Clearing canShow before loadAd makes showAd return false until the next
                // onAdLoad.
                canShow = false;
                loadAd();
            }

            @Override
            public void onAdCached() {

            }

            @Override
            public void onAdVideoError(int code, String message) {
                isLoading = false;
                if (videoCallBack != null) {
                    videoCallBack.onError(String.valueOf(code), message);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdComplete() {
                if (videoCallBack != null) {
                    videoCallBack.onVideoComplete();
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
            public void onAdStatus(int code, Object adObject) {
                if (adObject instanceof DnUnionBean) {
                    DnUnionBean dnUnionBean = (DnUnionBean) adObject;
                    String ecpmString = dnUnionBean.getCurrentEcpm();
                    try {
                        // e.g. "8.2" gives 8.2; null or unparsable text sets ecpm to 0.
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
        // After release this returns false and keeps no callback.
        if (activity == null) {
            return false;
        }
        this.videoCallBack = videoCallBack;
        // Not ready: loadAd runs on this thread directly, unlike the reward manager which posts
        // it, and false is returned.
        if (!canShow) {
            loadAd();
            return false;
        }
        // Only the show itself is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doNewsAdNative.showInterstitialFullAd();
            }
        });
        return true;
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }


    @Override
    public void release() {
        // After this, showAd returns false at once.
        activity = null;
        loadCallBack = null;
        videoCallBack = null;
        if (doNewsAdNative != null) {
            doNewsAdNative.destroy();
            doNewsAdNative = null;
        }
    }
}
