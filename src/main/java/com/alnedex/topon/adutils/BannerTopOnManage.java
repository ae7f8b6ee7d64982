/*
 * Loads a TopOn banner into a given container and passes its events to an optional
 * BannerInterface. Each loadBannerAd call builds a new banner view sized to the full screen width.
 * That view enters the container only when its load succeeds. A failed load empties the container.
 * A failed auto-refresh is only reported and leaves the current banner in place.
 */
package com.alnedex.topon.adutils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.alnedex.topon.view.BannerInterface;

public class BannerTopOnManage {
    private final Activity activity;
    private final String adId;
    private final ViewGroup showView;
    private final BannerInterface bannerInterface;
    public BannerTopOnManage(Activity activity, String adId, ViewGroup showView, BannerInterface bannerInterface) {
        this.activity = activity;
        this.adId = adId;
        this.showView = showView;
        this.bannerInterface = bannerInterface;
    }

    public void loadBannerAd(){

        // Each call makes a new view, so when several loads are pending, the one that finishes
        // last takes the container.
        ATBannerView mTTBannerViewAd = new ATBannerView(activity);
        //设置广告位ID
        mTTBannerViewAd.setPlacementId(adId);

        //设置尺寸
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The width is the display width in pixels, for example 1080 on a 1080-pixel-wide screen,
        // and the height follows the banner content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        mTTBannerViewAd.setLayoutParams(layoutParams);

        //设置监听，接收各种状态回调
        mTTBannerViewAd.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // A banner from an earlier load is replaced, not stacked.
                showView.removeAllViews();
                showView.addView(mTTBannerViewAd);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // bannerInterface may be null, and every callback checks it before use.
                if (bannerInterface !=null){
                    bannerInterface.onAdError(adError.getCode(),adError.getDesc());
                }
                showView.removeAllViews();

            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                if (bannerInterface !=null){
                    bannerInterface.onAdClicked();
                }

            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                if (bannerInterface !=null){
                    bannerInterface.onAdShow();
                }

            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                if (bannerInterface !=null){
                    bannerInterface.onAdClosed();
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                // A successful auto-refresh is reported to the caller as onAdOpened.
                if (bannerInterface !=null){
                    bannerInterface.onAdOpened();
                }

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                if (bannerInterface !=null){
                    bannerInterface.onAdError(adError.getCode(),adError.getDesc());
                }
            }
        });
        mTTBannerViewAd.loadAd();
    }
}
