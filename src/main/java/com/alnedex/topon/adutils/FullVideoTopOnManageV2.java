/*
 * Wraps one TopOn interstitial used as a full-screen video. The constructor builds it, attaches a
 * listener and starts the first load. Later, showAd shows it in the stored Activity when it is
 * ready, or else starts another load. Listener events record atAdInfo and go either to the load
 * callback from the constructor or to the FullVideoManageInterface passed to the latest showAd.
 * Each close starts the next load, and release drops every reference.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.alnedex.topon.view.FullVideoManageInterface;
import com.alnedex.topon.view.TopOnVideoLoadInterface;

public class FullVideoTopOnManageV2 {

    private Activity activity;

    public ATInterstitial mTTFullVideoAd = null;
    /**
     * Set only by showAd(FullVideoManageInterface), so events that come before that call, such as
     * a failed first load, are not reported.
     */
    private FullVideoManageInterface fullVideoManageInterface;

    /**
     * Ad info from the latest click, show, close, video start or video end event; it is null until
     * one arrives and again after release.
     */
    public ATAdInfo atAdInfo;

    private String adId;

    private TopOnVideoLoadInterface loadInterface;

    public FullVideoTopOnManageV2(Activity activity, String adId, TopOnVideoLoadInterface loadInterface) {
        this.activity = activity;
        this.adId = adId;
        this.loadInterface = loadInterface;
        mTTFullVideoAd = new ATInterstitial(activity, adId);
        mTTFullVideoAd.setAdListener(new ATInterstitialListener() {

            @Override
            public void onInterstitialAdLoaded() {
                if (loadInterface != null) {
                    // This is the captured constructor parameter, not the field, so release does
                    // not stop this call.
                    loadInterface.onVideoLoad();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (fullVideoManageInterface != null) {
                    fullVideoManageInterface.onVideoError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                FullVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                if (fullVideoManageInterface != null) {
                    fullVideoManageInterface.onFullVideoAdClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                FullVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                if (fullVideoManageInterface != null) {
                    fullVideoManageInterface.onFullVideoAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                FullVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                // Preload the next ad once the current one is closed
                mTTFullVideoAd.load();
                if (fullVideoManageInterface != null) {
                    fullVideoManageInterface.onFullVideoAdClosed();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                // Only records the ad info; no interface method reports video start.
                FullVideoTopOnManageV2.this.atAdInfo = atAdInfo;

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                FullVideoTopOnManageV2.this.atAdInfo = atAdInfo;
                if (fullVideoManageInterface != null) {
                    fullVideoManageInterface.onVideoComplete();
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                if (fullVideoManageInterface != null) {
                    fullVideoManageInterface.onVideoError(adError.getCode(), adError.getDesc());
                }
            }
        });
        // Loading at construction lets an ad be ready by the first showAd call.
        mTTFullVideoAd.load();

    }

    /**
     * After this, isReady returns false and showAd neither shows nor loads.
     */
    public void release() {
        activity = null;
        mTTFullVideoAd = null;
        fullVideoManageInterface = null;
        atAdInfo = null;
        loadInterface = null;
    }

    /**
     * Returns true only when an ad was ready and show was called. Otherwise, unless release has run,
     * it starts a load so a later call can succeed.
     */
    public boolean showAd() {
        boolean isReady = isReady();
        if (isReady) {
            mTTFullVideoAd.show(activity);
        } else if (mTTFullVideoAd != null) {
            mTTFullVideoAd.load();
        }
        return isReady;
    }

    /**
     * The listener stays set even when this returns false, so later events still reach it.
     */
    public boolean showAd(FullVideoManageInterface fullVideoManageInterface) {
        this.fullVideoManageInterface = fullVideoManageInterface;
        return showAd();
    }

    /**
     * Returns false after release instead of calling into a null ad object.
     */
    public boolean isReady() {
        if (mTTFullVideoAd != null) {
            return mTTFullVideoAd.isAdReady();
        }
        return false;
    }

}
