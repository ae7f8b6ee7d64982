/*
 * Wraps a rewarded video ad so that one ad is kept loaded and ready. init stores the activity, ad
 * id and load callback and starts a load; each load destroys the previous SDK ad and builds a new
 * one with a fixed slot configuration. showAd plays the ad when the SDK reports it ready, and
 * otherwise starts a load and returns false. Playback events go to the VideoCallBack given to the
 * latest showAd, load results go to the load callback, and closing the ad starts the next load.
 * The shown ad's eCPM is read at show, completion and close, and getEcpm returns it divided by
 * 100.
 */
package com.alnedex.advert.wrap.manager.growmore;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

import java.util.HashMap;
import java.util.Map;

public class RewardGMManager implements IRewardVideo {
    private Activity activity;
    /**
     * The single SDK ad, used both for loading and for showing; it is replaced whenever a new load
     * starts.
     */
    private GMRewardAd loadingGmRewardAd;

    private VideoCallBack videoCallBack;
    private String adId;
    /**
     * Set when loading starts and cleared when the load ends, or on show or show failure. While a
     * load is in flight, further loadAd calls do nothing.
     */
    private boolean isLoading = false;
    /**
     * Raw value parsed from the SDK's pre-eCPM string, or 0 when it could not be read.
     */
    private double ecpm;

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
        if (isLoading){
            return;
        }
        isLoading = true;
        // The old ad is destroyed only after the isLoading check, so a call made during a load
        // leaves the in-flight ad alone.
        if (loadingGmRewardAd!=null){
            loadingGmRewardAd.destroy();
        }
        loadingGmRewardAd = new GMRewardAd(activity , adId);
        //各平台的透传数据
        Map<String, Object> mTTVideoOption = new HashMap<>();
        mTTVideoOption.put("pangle", "pangle media_extra");
        mTTVideoOption.put("gdt", "gdt custom data");
        mTTVideoOption.put("ks", "ks custom data");

        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                //广点通、百度代码位的配置参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(mTTVideoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setOrientation(1)
                .build();

        loadingGmRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                isLoading = false;
                if (loadCallBack!=null){
                    loadCallBack.onLoad();
                }
            }


            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Clearing the flag lets the next showAd or close start a fresh load; the failure
                // also reaches the VideoCallBack once a showAd has registered one.
                isLoading = false;
                if (loadCallBack!=null){
                    loadCallBack.onLoadFail();
                }
                if (videoCallBack!=null){
                    videoCallBack.onError(String.valueOf(adError.code),adError.message);
                }
            }
        });
        // The play listener is set on the same ad object right after loadAd is called, so it is in
        // place before any show.
        loadingGmRewardAd.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                isLoading = false;
                //获取展示广告的ecpm
                try {
                    // parseDouble throws on null or non-numeric text, and any other exception
                    // while reading the eCPM also lands here; either way ecpm becomes 0.
                    ecpm = Double.parseDouble(loadingGmRewardAd.getShowEcpm().getPreEcpm());
                } catch (Exception ignore) {
                    ecpm = 0;
                }
                if (videoCallBack!=null){
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                isLoading = false;
                if (videoCallBack!=null){
                    videoCallBack.onError(String.valueOf(error.code),error.message);
                }
            }

            @Override
            public void onRewardClick() {
                if (videoCallBack!=null){
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (videoCallBack!=null){
                    // Passes the SDK's verification result on, not the reward name or amount set
                    // in the slot.
                    videoCallBack.onVideoReward(rewardItem.rewardVerify());
                }
            }

            @Override
            public void onVideoComplete() {
                //获取展示广告的ecpm
                try {
                    ecpm = Double.parseDouble(loadingGmRewardAd.getShowEcpm().getPreEcpm());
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
                    // Video errors carry no SDK error, so a fixed "-99" code is reported.
                    videoCallBack.onError("-99","onVideoError");
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardedAdClosed() {
                //获取展示广告的ecpm
                try {
                    ecpm = Double.parseDouble(loadingGmRewardAd.getShowEcpm().getPreEcpm());
                } catch (Exception ignore) {
                    ecpm = 0;
                }
                if (videoCallBack!=null){
                    videoCallBack.onVideoClose();
                }
                // Starting the next load on close means a later showAd can find a ready ad; the
                // isLoading guard turns this call into a no-op if a load is already running.
                loadAd();
            }
        });
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
        // isReady is checked so an ad that is not loaded is never shown; in that case a load
        // starts and false tells the caller nothing played.
        if (loadingGmRewardAd!=null&&loadingGmRewardAd.isReady()){
            loadingGmRewardAd.showRewardAd(activity);
            return true;
        }else {
            loadAd();
            return false;
        }
    }

    @Override
    public double getEcpm() {
        // Example: a pre-eCPM string of "1250" is parsed to 1250.0 and returned as 12.5; a failed
        // parse returns 0.0.
        return ecpm/100;
    }

    @Override
    public void release() {
        // After release the activity is null, so init must run again before loadAd or showAd.
        activity = null;
        if (loadingGmRewardAd!=null){
            loadingGmRewardAd.destroy();
        }
        loadingGmRewardAd = null;
        videoCallBack = null;
        loadCallBack = null;
    }


}
