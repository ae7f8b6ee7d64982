/*
 * Wraps a full-screen interstitial video ad with the same lifecycle as the rewarded wrapper. init
 * stores its arguments and starts a load. Each load destroys the previous SDK ad and requests a
 * new portrait one with a fixed image size and network options, and closing the shown ad triggers
 * the next load. showAd plays only a ready ad; otherwise it starts loading and returns false. Load
 * outcomes go to the VideoLoadCallBack from init, while playback, click, reward and error events
 * go to the VideoCallBack from the latest showAd.
 */
package com.alnedex.advert.wrap.manager.growmore;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public class TableGMManager implements ITableVideo {
    private Activity activity;
    private String adId;
    /**
     * Raw value from the SDK's pre-eCPM string, overwritten at each show, completion and close, or
     * 0 when unreadable.
     */
    private double ecpm;
    /**
     * One object serves both for loading and for showing; a new load replaces it.
     */
    private GMInterstitialFullAd interstitialFullAd;
    private VideoCallBack videoCallBack;
    /**
     * Guards against overlapping loads. It is set when loading starts and cleared when the load
     * ends, or by show or show failure, so an ad that expires before showAd is loaded again.
     */
    private boolean isLoading;

    private VideoLoadCallBack loadCallBack;

    @Override
    public void init(Activity activity, String adId,VideoLoadCallBack loadCallBack) {
        this.activity = activity;
        this.adId = adId;
        this.loadCallBack = loadCallBack;
        loadAd();
    }

    @Override
    public void loadAd() {
        // A load already in flight keeps its ad object, because this guard stops a second call
        // from destroying it.
        if (isLoading){
            return;
        }
        isLoading = true;
        if (interstitialFullAd!=null){
            interstitialFullAd.destroy();
        }
        // Built from the stored activity, so init must have run and release must not have cleared
        // it since.
        interstitialFullAd = new GMInterstitialFullAd(activity, adId);

        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                //设置gdt优量汇自定义参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                //百度优选参数设置
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(900, 1600)
                .setUserID("user123")
                //设置竖屏方向
                .setOrientation(1)
                .build();

        interstitialFullAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {

            }

            @Override
            public void onInterstitialFullAdLoad() {
                // Load success informs only the load callback; the video callback first hears
                // about the ad when it is shown.
                isLoading = false;
                if (loadCallBack!=null){
                    loadCallBack.onLoad();
                }
            }

            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                // Failure resets the guard so the next call can retry; it is reported to the load
                // callback and, once showAd has set one, to the video callback.
                isLoading = false;
                if (loadCallBack!=null){
                    loadCallBack.onLoadFail();
                }
                if (videoCallBack!=null){
                    videoCallBack.onError(String.valueOf(adError.code),adError.message);
                }
            }
        });
        //设置播放监听器
        interstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                isLoading = false;
                //获取展示广告的ecpm
                try {
                    // Any failure while reading or parsing, such as null or non-numeric text, sets
                    // ecpm to 0 rather than keeping the previous ad's value.
                    ecpm = Double.parseDouble(interstitialFullAd.getShowEcpm().getPreEcpm());
                } catch (Exception ignore) {
                    ecpm = 0;
                }
                if (videoCallBack!=null){
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                isLoading = false;
                if (videoCallBack!=null){
                    videoCallBack.onError(String.valueOf(adError.code),adError.message);
                }
            }

            @Override
            public void onInterstitialFullClick() {
                if (videoCallBack!=null){
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onInterstitialFullClosed() {
                //获取展示广告的ecpm
                try {
                    ecpm = Double.parseDouble(interstitialFullAd.getShowEcpm().getPreEcpm());
                } catch (Exception ignore) {
                    ecpm = 0;
                }
                if (videoCallBack!=null){
                    videoCallBack.onVideoClose();
                }
                // The next ad is requested right after the close callback, so a later showAd can
                // find one ready.
                loadAd();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (videoCallBack!=null){
                    // Reward verification is forwarded to the same VideoCallBack used by the
                    // rewarded wrapper whenever the SDK reports it for this ad.
                    videoCallBack.onVideoReward(rewardItem.rewardVerify());
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
                //获取展示广告的ecpm
                try {
                    ecpm = Double.parseDouble(interstitialFullAd.getShowEcpm().getPreEcpm());
                } catch (Exception ignore) {
                    ecpm = 0;
                }
                if (videoCallBack!=null){
                    videoCallBack.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (videoCallBack!=null){
                    // No SDK error is provided here, so the fixed code "-99" marks a playback
                    // error.
                    videoCallBack.onError("-99","onVideoError");
                }
            }
        });
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
        // Example: a call before the first load finishes sees isReady false, returns false and
        // calls loadAd, which does nothing while isLoading is still set.
        if (interstitialFullAd!=null&&interstitialFullAd.isReady()){
            interstitialFullAd.showAd(activity);
            return true;
        }else {
            loadAd();
            return false;
        }
    }

    @Override
    public double getEcpm() {
        // Example: a stored ecpm of 800.0 is returned as 8.0, and an unreadable one as 0.0.
        return ecpm/100;
    }

    @Override
    public void release() {
        // The SDK ad is destroyed and both callbacks are dropped, so no further events reach the
        // caller; init must run again before the wrapper is reused.
        activity = null;
        if (interstitialFullAd!=null){
            interstitialFullAd.destroy();
        }
        interstitialFullAd = null;
        videoCallBack = null;
        loadCallBack = null;
    }
}
