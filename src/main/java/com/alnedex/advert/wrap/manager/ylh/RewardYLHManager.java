/*
 * Wraps a com.qq.e rewarded video so callers can preload it, show it once ready and learn whether
 * the reward was earned. loadAd builds a RewardVideoAD and loads it; onADLoad marks it ready and
 * reports to the VideoLoadCallBack given in init. showAd plays a ready, unshown ad and otherwise
 * triggers a load. On close the earned flag is handed to the VideoCallBack and the same ad object
 * is loaded again.
 */
package com.alnedex.advert.wrap.manager.ylh;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardYLHManager implements IRewardVideo {
    private Activity activity;
    private String adId;
    /**
     * True from onADLoad until the video completes, closes or fails; showAd requires it.
     */
    private boolean isReady = false;
    private RewardVideoAD rewardVideoAD;
    private VideoCallBack videoCallBack;
    private double ecpm;

    /**
     * Set by onReward, reset on each load and show, and passed to onVideoReward when the ad
     * closes.
     */
    private boolean canReward = false;
    /**
     * Guards loadAd against overlapping loads; it stays true after onADLoad and is cleared only by
     * onADShow or onError, so a loaded but unshown ad is not replaced by another loadAd call.
     */
    private boolean isLoading = false;
    private VideoLoadCallBack loadCallBack;

    @Override
    public void init(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        this.activity = activity;
        this.adId = adId;
        this.loadCallBack = videoLoadCallBack;
        loadAd();
    }



    @Override
    public void loadAd() {
        if(isLoading){
            return;
        }
        isLoading = true;
        rewardVideoAD = new RewardVideoAD(activity, adId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                canReward = false;
                isReady = true;
                try {
                    // The SDK returns the level as a string; if it does not parse, the previous
                    // ecpm is kept.
                    ecpm = Double.parseDouble(rewardVideoAD.getECPMLevel());
                }catch (Exception ignored){

                }
                if(loadCallBack!=null){
                    loadCallBack.onLoad();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                canReward = false;
                isLoading = false;
                if(videoCallBack!=null){
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                //验证通过后才给奖励
                canReward = true;
            }

            @Override
            public void onADClick() {
                if(videoCallBack!=null){
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onVideoComplete() {
                isReady = false;
                if (videoCallBack!=null){
                    videoCallBack.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                isReady = false;
                try {
                    ecpm = Double.parseDouble(rewardVideoAD.getECPMLevel());
                }catch (Exception ignored){
                }
                if(videoCallBack!=null){
                    // The reward result is reported before the close event, both to the
                    // VideoCallBack of the latest showAd.
                    videoCallBack.onVideoReward(canReward);
                    videoCallBack.onVideoClose();
                }
                // Reloads the same ad object directly, without going through loadAd or setting
                // isLoading.
                rewardVideoAD.loadAD();
            }

            @Override
            public void onError(AdError adError) {
                isLoading = false;
                isReady = false;
                if(loadCallBack!=null){
                    loadCallBack.onLoadFail();
                }
                if (videoCallBack!=null){
                    videoCallBack.onError(String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
                }
            }

        });
        rewardVideoAD.loadAD();
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
        if(isReady&&!rewardVideoAD.hasShown()){
            rewardVideoAD.showAD();
            return true;
        }
        loadAd();
        return false;
    }

    @Override
    public double getEcpm() {
        // The stored value is divided by 100, so a level of "1500" gives 15.0; before any
        // successful parse it returns 0.0.
        return ecpm/100;
    }


    @Override
    public void release() {
        activity = null;
        rewardVideoAD = null;
        isReady = false;
        videoCallBack = null;
        loadCallBack = null;
    }
}
