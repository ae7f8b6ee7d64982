/*
 * Wraps one TopOn interstitial ad used for full-screen video and forwards its show, click, close
 * and video events to a FullVideoManageInterface. loadFullVideo creates the ad object on its first
 * call, attaches a listener and starts a load. showAd plays the ad only when the SDK reports it
 * ready. Every callback that receives an ATAdInfo stores it, so getAtAdInfo returns the info from
 * the most recent such event.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.alnedex.topon.view.FullVideoManageInterface;

public class FullVideoTopOnManage {
    /**
     * Created by the first loadFullVideo and reused after that; it is null before then, so
     * getmTTFullVideoAd can return null.
     */
    private ATInterstitial mTTFullVideoAd = null;
    private final String adId;
    private final Activity activity;
    private final FullVideoManageInterface fullVideoManageInterface;
    private ATAdInfo atAdInfo;

    public FullVideoTopOnManage(Activity activity, String adId, FullVideoManageInterface fullVideoManageInterface) {
        this.activity = activity;
        this.adId = adId;
        this.fullVideoManageInterface = fullVideoManageInterface;
    }

    /**
     * 加载全屏视频广告
     */
    public void loadFullVideo() {
        if (mTTFullVideoAd == null) {
            mTTFullVideoAd = new ATInterstitial(activity, adId);
        }
        // Each call replaces the listener. The callbacks call fullVideoManageInterface without a
        // null check, so it must be non-null.
        mTTFullVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {

            }

            // Neither load success nor load failure is forwarded. Callers poll isReady, and only
            // video playback errors reach onVideoError.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                FullVideoTopOnManage.this.atAdInfo = atAdInfo;
                fullVideoManageInterface.onFullVideoAdClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
               FullVideoTopOnManage.this.atAdInfo = atAdInfo;
                fullVideoManageInterface.onFullVideoAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                FullVideoTopOnManage.this.atAdInfo = atAdInfo;
                fullVideoManageInterface.onFullVideoAdClosed();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                FullVideoTopOnManage.this.atAdInfo = atAdInfo;
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                FullVideoTopOnManage.this.atAdInfo = atAdInfo;
                fullVideoManageInterface.onVideoComplete();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                fullVideoManageInterface.onVideoError(adError.getCode(),adError.getDesc());
            }
        });

        mTTFullVideoAd.load();
    }

    public void showAd() {
        // If the ad is not created or not ready, nothing happens and no callback is made.
        if (mTTFullVideoAd != null && mTTFullVideoAd.isAdReady()) {
            mTTFullVideoAd.show(activity);
        }
    }

    public boolean isReady(){
        boolean isReady = false;
        if (mTTFullVideoAd !=null){
            isReady = mTTFullVideoAd.isAdReady();
        }
        return isReady;

    }

    public ATInterstitial getmTTFullVideoAd() {
        return mTTFullVideoAd;
    }

    public ATAdInfo getAtAdInfo() {
        return atAdInfo;
    }
}
