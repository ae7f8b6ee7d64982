/*
 * Keeps one TopOn rewarded video ad loaded for an activity and reloads it after each close. The
 * constructor builds the ad, attaches a listener and starts the first load. showAd plays the ad
 * when it is ready, and otherwise starts a load and returns false; showAd(AdManageInterface) first
 * installs the listener that receives playback events. Load completion goes to the
 * TopOnVideoLoadInterface given at construction. After release, showAd and isReady return false
 * and do nothing.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.alnedex.topon.view.AdManageInterface;
import com.alnedex.topon.view.TopOnVideoLoadInterface;

public class AdRewardTopOnManageV2 {
    private Activity activity;
    private AdManageInterface adManageInterface;
    private TopOnVideoLoadInterface loadInterface;
    private String adId;
    public ATRewardVideoAd mttRewardAd;

    public ATAdInfo atAdInfo;

    /**
     * Set by onReward and cleared when a load finishes, so at close it tells whether the play that
     * just ended earned a reward.
     */
    private boolean canReward = false;
    /**
     * Ensures repeated showAd calls while no ad is ready start only one load; the loads from the
     * constructor and from close do not set it.
     */
    private boolean isLoading = false;


    public AdRewardTopOnManageV2(Activity activity, String adId,TopOnVideoLoadInterface loadInterface) {
        this.activity = activity;
        this.adId = adId;
        this.loadInterface = loadInterface;
        mttRewardAd = new ATRewardVideoAd(activity, adId);
        mttRewardAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                canReward = false;
                isLoading = false;

                if (loadInterface != null) {
                    loadInterface.onVideoLoad();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                isLoading = false;

                // adManageInterface is set only through showAd(AdManageInterface), so a failure of
                // the constructor's first load reaches no one.
                if (adManageInterface != null) {
                    adManageInterface.adError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                AdRewardTopOnManageV2.this.atAdInfo = atAdInfo;
                if (adManageInterface != null) {
                    adManageInterface.adShow();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                AdRewardTopOnManageV2.this.atAdInfo = atAdInfo;
                if (adManageInterface != null) {
                    adManageInterface.adComplete(atAdInfo);
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                isLoading = false;

                AdRewardTopOnManageV2.this.atAdInfo = atAdInfo;
                if (adManageInterface != null) {
                    adManageInterface.adError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                AdRewardTopOnManageV2.this.atAdInfo = atAdInfo;
                // The next ad is requested before the caller hears of the close, so a later showAd
                // can find it ready.
                mttRewardAd.load();
                if (adManageInterface != null) {
                    adManageInterface.adClose();
                }
                // Example: a rewarded play gives adReward(info) during playback and then adClose;
                // a play closed early gives adClose followed by adReward(null). Callers tell the
                // two apart by the argument.
                if (!canReward) {
                    if (adManageInterface != null) {
                        adManageInterface.adReward(null);
                    }
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                AdRewardTopOnManageV2.this.atAdInfo = atAdInfo;
                if (adManageInterface != null) {
                    adManageInterface.adClick();
                }
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                canReward = true;
                AdRewardTopOnManageV2.this.atAdInfo = atAdInfo;
                if (adManageInterface != null) {
                    adManageInterface.adReward(atAdInfo);
                }
            }

        });
        mttRewardAd.load();
    }



    public void release() {
        activity = null;
        mttRewardAd = null;
        adManageInterface = null;
        atAdInfo = null;
        loadInterface = null;
    }

    public boolean showAd(){
        // Example: with no ad ready and no load in flight, this sets isLoading, calls load and
        // returns false; a second call before that load ends also returns false but starts no new
        // load.
        boolean isCanShow = isReady();
        if (isCanShow){
            mttRewardAd.show(activity);
        }else {
            if (!isLoading && mttRewardAd != null){
                isLoading = true;
                mttRewardAd.load();
            }
        }
        return isCanShow;
    }
    public boolean showAd(AdManageInterface adManageInterface){
        // This listener stays installed for all later events, including those of the reload after
        // close.
        this.adManageInterface = adManageInterface;
        return showAd();
    }

    public boolean isReady(){
        boolean isReady = false;
        if (mttRewardAd !=null){
            isReady = mttRewardAd.isAdReady();
        }
        return isReady;

    }


}
