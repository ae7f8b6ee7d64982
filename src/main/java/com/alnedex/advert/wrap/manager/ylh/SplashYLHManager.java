/*
 * Fetches and shows a com.qq.e splash ad in a given container and forwards its events to a
 * SplashCallBack. init only stores the activity and ad id. Every showAd stores the callback,
 * builds a new SplashAD whose listener reads that field, and starts the fetch, so each call
 * produces a separate request.
 */
package com.alnedex.advert.wrap.manager.ylh;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.listener.SplashCallBack;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashYLHManager implements ISplash {
    private Activity activity;
    private String adId;
    private SplashCallBack splashCallBack;
    private SplashAD splashAD;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void showAd(ViewGroup container, SplashCallBack callBack) {
        // The listener reads this field rather than the parameter, so a later release silences
        // events from a splash still running.
        this.splashCallBack = callBack;
        splashAD = new SplashAD(activity, adId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                if(splashCallBack!=null){
                    // Dismissal is reported as a skip and then a dismiss, whatever ended the ad.
                    splashCallBack.onSplashSkip();
                    splashCallBack.onSplashDismiss();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if(splashCallBack!=null){
                    splashCallBack.onError(String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
                }
            }

            @Override
            public void onADPresent() {
                if (splashCallBack!=null){
                    splashCallBack.onSplashShow();
                }
            }

            @Override
            public void onADClicked() {
                if (splashCallBack!=null){
                    splashCallBack.onSplashClick();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long expireTimestamp) {

            }
        });
        splashAD.fetchAndShowIn(container);
    }

    @Override
    public void release() {
        activity = null;
        splashAD = null;
        splashCallBack = null;
    }
}
