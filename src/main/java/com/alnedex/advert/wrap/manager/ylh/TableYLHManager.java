/*
 * Wraps a com.qq.e full-screen interstitial with the same preload, show and eCPM contract as the
 * reward wrapper. init stores its arguments and calls loadAd, which builds a UnifiedInterstitialAD
 * and requests a full-screen ad; onADReceive reports to the VideoLoadCallBack. showAd displays the
 * ad on the UI thread when the SDK reports it valid, and every close refreshes ecpm and starts the
 * next load through loadAd.
 */
package com.alnedex.advert.wrap.manager.ylh;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Full-screen interstitial wrapper. isLoading blocks overlapping loads and is cleared when the ad
 * is received, opens or is exposed, or when loading or rendering fails.
 */
public class TableYLHManager implements ITableVideo {
    private Activity activity;
    private String adId;
    private UnifiedInterstitialAD unifiedInterstitialAD;
    private VideoCallBack videoCallBack;
    private VideoLoadCallBack loadCallBack;
    /**
     * Raw level parsed from the SDK string; getEcpm scales it.
     */
    private double ecpm;
    private boolean isLoading = false;

    @Override
    public void init(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        this.activity = activity;
        this.adId = adId;
        this.loadCallBack = videoLoadCallBack;
        loadAd();
    }

    @Override
    public void loadAd() {
        if(isLoading){
            return;
        }
        isLoading = true;
        unifiedInterstitialAD = new UnifiedInterstitialAD(activity, adId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Unlike the reward wrapper, the guard is lifted as soon as an ad arrives, so any
                // later loadAd call builds a new ad object in place of this one.
                isLoading = false;
                try {
                    ecpm = Double.parseDouble(unifiedInterstitialAD.getECPMLevel());
                }catch (Exception ignored){
                }
                if(loadCallBack!=null){
                    loadCallBack.onLoad();
                }

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                isLoading = false;
                // A load failure goes to the load callback and, once a show has set it, to the
                // VideoCallBack too.
                if(loadCallBack!=null){
                    loadCallBack.onLoadFail();
                }
                if(videoCallBack!=null){
                    videoCallBack.onError(String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
                isLoading = false;
                if(videoCallBack!=null){
                    // The SDK gives no error here, so a fixed code and message are reported.
                    videoCallBack.onError("-99","unkown");
                }
            }

            @Override
            public void onADOpened() {
                isLoading = false;
                if(videoCallBack!=null){
                    videoCallBack.onVideoShow();
                }
            }

            @Override
            public void onADExposure() {
                isLoading = false;
            }

            @Override
            public void onADClicked() {
                if(videoCallBack!=null){
                    videoCallBack.onVideoClick();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                try {
                    ecpm = Double.parseDouble(unifiedInterstitialAD.getECPMLevel());
                }catch (Exception ignored){

                }
                if(videoCallBack!=null){
                    videoCallBack.onVideoClose();
                }
                // Reloading through loadAd passes the guard because opening or exposure has
                // already cleared isLoading.
                loadAd();
            }
        });
        unifiedInterstitialAD.loadFullScreenAD();
    }

    @Override
    public boolean showAd(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
        // Only an ad the SDK reports as valid is shown; otherwise a new load is requested and
        // false is returned, and that load is skipped while one is already pending.
        if(unifiedInterstitialAD.isValid()){
            // Showing is posted to the UI thread, so true means the show was scheduled, not that
            // the ad has opened; onADOpened reports that.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    unifiedInterstitialAD.showFullScreenAD(activity);
                }
            });
            return true;
        }
        loadAd();
        return false;
    }

    @Override
    public double getEcpm() {
        // Same scaling as the reward wrapper: a level of "800" becomes 8.0.
        return ecpm/100;
    }


    @Override
    public void release() {
        activity = null;
        unifiedInterstitialAD = null;
        videoCallBack = null;
        loadCallBack = null;
    }

}
