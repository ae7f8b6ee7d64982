/*
 * Loads one TopOn splash ad and shows it in the given ViewGroup as soon as it loads. Each
 * loadSpalshAd call creates a new ATSplashAd with a listener, sets a requested size and starts
 * loading. The listener forwards timeout, load failure, show, click and dismiss events to the
 * SplashAdInterface.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.alnedex.topon.view.SplashAdInterface;

import java.util.HashMap;
import java.util.Map;

public class SplashAdTopOnManage {

    private final Activity activity;
    private final ViewGroup showView;
    private final SplashAdInterface splashAdInterface;
    private final String adId;

    public SplashAdTopOnManage(Activity activity, String adId, ViewGroup showView, SplashAdInterface splashAdInterface) {
        this.activity = activity;
        this.adId = adId;
        this.showView = showView;
        this.splashAdInterface = splashAdInterface;
    }

    /**
     * Replaced on each loadSpalshAd call; the listener shows whatever instance this holds when
     * loading finishes.
     */
    private ATSplashAd mTTSplashAd;

    public void loadSpalshAd() {
        mTTSplashAd = new ATSplashAd(activity, adId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // Shows right away whether or not isTimeout is set, so the caller does not control
                // display timing.
                if (mTTSplashAd != null) {
                    mTTSplashAd.show(activity, showView);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (splashAdInterface != null) {
                    // A timeout has no AdError, so a fixed code -99 is passed in place of an SDK
                    // error code.
                    splashAdInterface.onAdLoadFail("-99", "timeout");
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (splashAdInterface != null) {
                    splashAdInterface.onAdLoadFail(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                if (splashAdInterface != null) {
                    splashAdInterface.onAdShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                if (splashAdInterface != null) {
                    splashAdInterface.onAdOnClick();
                }
            }

            // Dismissal ignores both arguments and only notifies the interface.
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
                if (splashAdInterface != null) {
                    splashAdInterface.onAdDismiss();
                }
            }
        });
        // Requested splash size in pixels
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("key_width", 1080);
        localMap.put("key_height", 1920);
        mTTSplashAd.setLocalExtra(localMap);
        mTTSplashAd.loadAd();
    }

}
