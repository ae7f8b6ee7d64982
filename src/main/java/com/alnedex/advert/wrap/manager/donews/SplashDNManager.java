/*
 * Shows a DoNews splash ad: init records the activity and position id, and showAd builds a request
 * bound to the container, then loads and shows it in one SDK call. Events reach the SplashCallBack
 * given to showAd; load, exposure and status events are ignored, and release only clears the
 * activity.
 */
package com.alnedex.advert.wrap.manager.donews;

import android.app.Activity;
import android.view.ViewGroup;

import com.donews.ads.mediation.v2.api.DoNewsAdManagerHolder;
import com.donews.ads.mediation.v2.api.DoNewsAdNative;
import com.donews.ads.mediation.v2.framework.bean.DoNewsAD;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.listener.SplashCallBack;

public class SplashDNManager implements ISplash {
    private String adId;
    private Activity activity;

    @Override
    public void init(Activity activity, String adId) {
        this.adId = adId;
        this.activity = activity;
    }

    @Override
    public void showAd(ViewGroup container, SplashCallBack splashCallBack) {
        // setView hands the container to the SDK and setTimeOut passes 5000 to it; no timer is
        // kept here.
        DoNewsAD splashAD = new DoNewsAD.Builder()//Splash广告信息Builder
                .setPositionId(adId)
                .setTimeOut(5000).setView(container).build();
        // Unlike the banner, this call is made on the caller's thread rather than through
        // runOnUiThread.
        DoNewsAdManagerHolder.get().createDoNewsAdNative().loadAndShowSplash(activity, splashAD, new DoNewsAdNative.SplashListener() {
            @Override
            public void onAdShow() {
                if (splashCallBack != null) {
                    splashCallBack.onSplashShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (splashCallBack != null) {
                    splashCallBack.onError(String.valueOf(code), message);
                }

            }

            @Override
            public void onAdClicked() {

                if (splashCallBack != null) {
                    splashCallBack.onSplashClick();
                }
            }

            @Override
            public void onAdDismissed() {
                if (splashCallBack != null) {
                    // A dismissal is reported as both a skip and a dismiss, skip first, so callers
                    // treating them alike get two calls.
                    splashCallBack.onSplashSkip();
                    splashCallBack.onSplashDismiss();
                }
            }

            @Override
            public void onAdLoad() {

            }

            @Override
            public void onAdExposure() {

            }

            @Override
            public void onAdStatus(int code, Object adObject) {

            }
        });
    }

    @Override
    public void release() {
        // Only clears the activity; nothing is called on the SDK.
        activity = null;
    }
}
