/*
 * Wraps one TopOn rewarded video ad for an activity and forwards its playback events to an
 * AdManageInterface. loadRewardAd creates the ad object on its first call, attaches a listener and
 * starts a load. showAd plays the ad only once the SDK reports it ready, and isReady lets callers
 * poll for that. Every callback that receives an ATAdInfo stores it in atAdInfo, so the field
 * holds the info from the most recent such event.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.alnedex.topon.view.AdManageInterface;

public class AdRewardTopOnManage {
    private final Activity activity;
    private final AdManageInterface adManageInterface;
    private final String adUnitId;

    public AdRewardTopOnManage(Activity activity, String adUnitId, AdManageInterface adManageInterface) {
        this.adManageInterface = adManageInterface;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
    /**
     * Created by the first loadRewardAd and reused by later loads; it stays null until then, which
     * showAd and isReady both check.
     */
    public  ATRewardVideoAd mttRewardAd = null;

    public ATAdInfo atAdInfo;
    public void loadRewardAd(){
        if (mttRewardAd == null){
            mttRewardAd = new ATRewardVideoAd(activity,adUnitId);
        }
        // Each load replaces the previous listener. No callback checks adManageInterface, so that
        // interface must be non-null.
        mttRewardAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                AdRewardTopOnManage.this.atAdInfo = atAdInfo;
                adManageInterface.adShow();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                AdRewardTopOnManage.this.atAdInfo = atAdInfo;
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                AdRewardTopOnManage.this.atAdInfo =  atAdInfo;
                    adManageInterface.adError(adError.getCode(),adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                AdRewardTopOnManage.this.atAdInfo =  atAdInfo;
                adManageInterface.adClose();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                AdRewardTopOnManage.this.atAdInfo =  atAdInfo;
                adManageInterface.adClick();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                AdRewardTopOnManage.this.atAdInfo =  atAdInfo;
                adManageInterface.adReward(atAdInfo);
            }

            // A finished load is not forwarded, so callers learn of it only by polling isReady.
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                    adManageInterface.adError(adError.getCode(),adError.getDesc());
            }
        });
        mttRewardAd.load();
    }

    public void showAd(){
        // Before any load has finished this does nothing and makes no callback.
        if (mttRewardAd !=null && mttRewardAd.isAdReady())
            mttRewardAd.show(activity);
    }

    public boolean isReady(){
        boolean isReady = false;
        if (mttRewardAd !=null){
            isReady = mttRewardAd.isAdReady();
        }
        return isReady;

    }


}
