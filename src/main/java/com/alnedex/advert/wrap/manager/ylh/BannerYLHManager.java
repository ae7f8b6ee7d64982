/*
 * Shows a banner from the com.qq.e SDK inside a caller's container and forwards its events to a
 * BannerCallBack. init only stores the activity and ad id. Each showAd clears the container,
 * destroys any earlier banner, builds a new UnifiedBannerView bound to the given callback,
 * attaches it and starts its load, so at most one banner view is held at a time.
 */
package com.alnedex.advert.wrap.manager.ylh;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.listener.BannerCallBack;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerYLHManager implements IBanner {

    private UnifiedBannerView unifiedBannerView;
    private Activity activity;
    private String adId;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void showAd(ViewGroup container, BannerCallBack bannerCallBack) {
        // Emptying the container and destroying the old view first keeps the previous banner from
        // staying attached or alive next to the new one.
        container.removeAllViews();
        if (unifiedBannerView!=null){
            unifiedBannerView.destroy();
            unifiedBannerView = null;
        }
        unifiedBannerView=getBanner(bannerCallBack);
        container.addView(unifiedBannerView);
        // Loading starts only after the view is in the container, and results arrive through the
        // listener built in getBanner.
        unifiedBannerView.loadAD();
    }

    @Override
    public void release() {
        activity = null;
        if (unifiedBannerView!=null){
            unifiedBannerView.destroy();
            unifiedBannerView = null;
        }
    }

    private UnifiedBannerView getBanner(BannerCallBack bannerCallBack) {
        return new UnifiedBannerView(activity, adId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADReceive() {

            }

            @Override
            public void onADExposure() {
                // Exposure is reported as both opened and shown, in that order.
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerOpened();
                    bannerCallBack.onBannerShow();
                }
            }

            @Override
            public void onADClosed() {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerClosed();
                }
            }

            @Override
            public void onADClicked() {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }
        });
    }
}
