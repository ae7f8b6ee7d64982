/*
 * Wraps one interstitial ad for ITableVideo and keeps it preloaded. init stores the activity, id
 * and load callback and starts a load. showAd shows the ad when it is ready, or else starts a load
 * and returns false, and closing the ad starts the next load. Load outcomes go to the
 * VideoLoadCallBack, display and playback events go to the VideoCallBack of the latest showAd, and
 * ecpm follows each event that carries ad info.
 */
package com.alnedex.advert.wrap.manager.topon;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public class TableTOManager implements ITableVideo {

    /**
     * Replaced by every load that is not skipped; showAd reads it, so init must run first.
     */
    public ATInterstitial mInterstitialVideoAd = null;
    private VideoCallBack videoCallBack;
    private Activity activity;
    private String adId;
    /**
     * Price the SDK reports for the latest loaded or displayed ad; 0 until a load or show reports
     * one.
     */
    private double ecpm;
    private boolean isLoading;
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
        if (isLoading) {
            return;
        }
        // Stays true from the request until it loads or fails, or until show or video error. A
        // request in flight is not replaced by repeated loadAd calls.
        isLoading = true;
        mInterstitialVideoAd = new ATInterstitial(activity, adId);
        mInterstitialVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                isLoading = false;
                // Reads the price of the top cached ad right after a successful load, before any
                // show.
                ecpm = mInterstitialVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
                if (loadCallBack != null) {
                    loadCallBack.onLoad();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                isLoading = false;
                if (loadCallBack != null) {
                    loadCallBack.onLoadFail();
                }
                // Failures are sent to both callbacks, so a caller waiting after showAd learns
                // that no ad will appear.
                if (videoCallBack != null) {
                    videoCallBack.onError(adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                if (videoCallBack != null) {
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // Show also clears isLoading, so loadAd is not blocked once an ad is on screen.
                isLoading = false;
                ecpm = atAdInfo.getEcpm();
                if (videoCallBack != null) {
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                ecpm = atAdInfo.getEcpm();
                if (videoCallBack != null) {
                    videoCallBack.onVideoClose();
                }
                // Closing starts the next load, so the next ad begins loading while the caller
                // carries on.
                loadAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                ecpm = atAdInfo.getEcpm();
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                ecpm = atAdInfo.getEcpm();
                // Video end is passed on as onVideoComplete; no reward result is sent for this
                // format.
                if (videoCallBack != null) {
                    videoCallBack.onVideoComplete();
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                isLoading = false;
                if (videoCallBack != null) {
                    videoCallBack.onError(adError.getCode(), adError.getDesc());
                }
            }
        });
        mInterstitialVideoAd.load();
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        // The callback is stored even when no ad is ready, so an error from the load this call
        // starts reaches it.
        this.videoCallBack = videoCallBack;
        if (mInterstitialVideoAd.isAdReady()) {
            mInterstitialVideoAd.show(activity);
            return true;
        } else {
            loadAd();
            return false;
        }
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }

    @Override
    public void release() {

    }
}
