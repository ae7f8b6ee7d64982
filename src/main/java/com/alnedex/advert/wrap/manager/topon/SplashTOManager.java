/*
 * Loads and shows a splash ad on demand. init stores the activity and placement id, and each
 * showAd creates a new SDK splash ad whose listener shows it in the given container as soon as it
 * loads. Failures and timeouts go to SplashCallBack.onError, and show, click and dismiss events
 * are passed on.
 */
package com.alnedex.advert.wrap.manager.topon;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.listener.SplashCallBack;

import java.util.HashMap;
import java.util.Map;

public class SplashTOManager implements ISplash{

    private ATSplashAd mTTSplashAd;
    private Activity activity;
    private String adId;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void showAd(ViewGroup viewGroup, SplashCallBack splashCallBack) {
        mTTSplashAd = new ATSplashAd(activity, adId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // The ad is shown even when isTimeout is true, and the null check skips showing
                // once release has cleared the field.
                if (mTTSplashAd != null) {
                    mTTSplashAd.show(activity, viewGroup);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (splashCallBack != null) {
                    splashCallBack.onError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                if (splashCallBack != null) {
                    splashCallBack.onSplashShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                if (splashCallBack != null) {
                    splashCallBack.onSplashClick();
                }
            }

            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
                if (splashCallBack != null) {
                    splashCallBack.onSplashDismiss();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (splashCallBack != null) {
                    // A load timeout is reported with code -99 and the message timeout, the same
                    // code the feed manager uses when rendering throws.
                    splashCallBack.onError("-99","timeout");
                }
            }
        });

        Map<String, Object> extra = new HashMap<>();
        // A fixed size of 1080×1920 pixels is passed whatever the real screen size.
        extra.put("key_width", 1080);
        extra.put("key_height", 1920);
        mTTSplashAd.setLocalExtra(extra);
        mTTSplashAd.loadAd();
    }

    @Override
    public void release() {
        activity = null;
        // Clearing the field stops onAdLoaded from showing an ad whose load finishes after
        // release.
        mTTSplashAd = null;
    }
}
