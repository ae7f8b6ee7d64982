/*
 * Keeps one TopOn interstitial video ad loaded and shows it on demand. The constructor creates the
 * ad, registers a listener and starts loading. showAd shows the ad in the stored Activity if it is
 * ready and otherwise starts another load. The listener stores the latest ATAdInfo, reports loads
 * to the constructor's TopOnVideoLoadInterface and reports other events to the
 * InterstitialVideoManageInterface given to showAd. Closing an ad triggers a reload, and release
 * clears every field except adId.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.alnedex.topon.view.InterstitialVideoManageInterface;
import com.alnedex.topon.view.TopOnVideoLoadInterface;

public class InterstitialVideoTopOnManageV2 {

    private Activity activity;

    public ATInterstitial mInterstitialVideoAd = null;
    /**
     * Only showAd(InterstitialVideoManageInterface) assigns this, so a load failure before the
     * first such call goes unreported.
     */
    private InterstitialVideoManageInterface interstitialVideoManageInterface;

    /**
     * Updated by every listener event that carries ad info; load failures and video errors leave
     * it unchanged.
     */
    public ATAdInfo atAdInfo;

    private String adId;
    private TopOnVideoLoadInterface loadInterface;

    public InterstitialVideoTopOnManageV2(Activity activity, String adId, TopOnVideoLoadInterface loadInterface) {

        this.activity = activity;
        this.adId = adId;
        this.loadInterface = loadInterface;
        mInterstitialVideoAd = new ATInterstitial(activity, adId);
        mInterstitialVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Refers to the constructor parameter captured here, so nulling the field in
                // release has no effect on this check.
                if (loadInterface != null) {
                    loadInterface.onVideoLoad();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (interstitialVideoManageInterface != null) {
                    interstitialVideoManageInterface.onInterstitialVideoError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                InterstitialVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                if (interstitialVideoManageInterface != null) {
                    interstitialVideoManageInterface.onInterstitialVideoAdClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                InterstitialVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                if (interstitialVideoManageInterface != null) {
                    interstitialVideoManageInterface.onInterstitialVideoAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                InterstitialVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                // Preload the next ad once the current one is closed
                mInterstitialVideoAd.load();
                if (interstitialVideoManageInterface != null) {
                    interstitialVideoManageInterface.onInterstitialVideoAdClosed();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                // Video start only updates atAdInfo and is not forwarded.
                InterstitialVideoTopOnManageV2.this.atAdInfo = atAdInfo;

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                InterstitialVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                if (interstitialVideoManageInterface != null) {
                    interstitialVideoManageInterface.onInterstitialVideoComplete();
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                if (interstitialVideoManageInterface != null) {
                    interstitialVideoManageInterface.onInterstitialVideoError(adError.getCode(), adError.getDesc());
                }
            }
        });
        // The first load begins immediately, so isReady may turn true without any showAd call.
        mInterstitialVideoAd.load();

    }

    /**
     * Once these are cleared, isReady reports false and showAd does nothing but return false.
     */
    public void release() {
        activity = null;
        mInterstitialVideoAd = null;
        interstitialVideoManageInterface = null;
        atAdInfo = null;
        loadInterface = null;
    }

    /**
     * A false result means nothing was shown and a new load was started instead, unless release
     * has run.
     */
    public boolean showAd() {
        boolean isReady = isReady();
        if (isReady) {
            // isReady being true implies the ad object is non-null here.
            mInterstitialVideoAd.show(activity);
        } else if (mInterstitialVideoAd != null) {
            mInterstitialVideoAd.load();
        }
        return isReady;
    }

    public boolean showAd(InterstitialVideoManageInterface interstitialVideoManageInterface){
        // Replacing the listener here redirects all later events, including those of ads loaded
        // after this show.
        this.interstitialVideoManageInterface = interstitialVideoManageInterface;
        return showAd();
    }

    public boolean isReady() {
        // This is null after release, in which case false is returned without asking the SDK.
        if (mInterstitialVideoAd != null) {
            return mInterstitialVideoAd.isAdReady();
        }
        return false;
    }

}
