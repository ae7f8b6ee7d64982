/*
 * Shows a banner by building a new SDK banner view on each showAd call, sizing it to the full
 * screen width and loading it. The view goes into the caller's container only once the load
 * succeeds. SDK events are passed on to the optional BannerCallBack, and a failed load empties the
 * container. init only stores the activity and placement id, so it must run before showAd.
 */
package com.alnedex.advert.wrap.manager.topon;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.listener.BannerCallBack;

public class BannerTOManager implements IBanner {

    private Activity activity;
    private String adId;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void showAd(ViewGroup viewGroup, BannerCallBack bannerCallBack) {
        final ATBannerView mTTBannerViewAd = new ATBannerView(activity);
        mTTBannerViewAd.setPlacementId(adId);
        // Width is the display width in pixels, for example 1080 on a 1080-pixel-wide screen, and
        // the height follows the content.
        DisplayMetrics dm= activity.getResources().getDisplayMetrics();
        mTTBannerViewAd.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels, FrameLayout.LayoutParams.WRAP_CONTENT));
        mTTBannerViewAd.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // The container is emptied first, so a banner from an earlier showAd is replaced,
                // not stacked.
                viewGroup.removeAllViews();
                viewGroup.addView(mTTBannerViewAd);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerError(adError.getCode(), adError.getDesc());
                }
                // On failure the container is cleared, so a banner placed there by an earlier call
                // is removed too.
                viewGroup.removeAllViews();
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerClicked();
                }
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerShow();
                }
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerClosed();
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                // A successful automatic refresh is reported as onBannerOpened. A failed refresh
                // goes to onBannerError and leaves the container as it is.
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerOpened();
                }
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                if (bannerCallBack != null) {
                    bannerCallBack.onBannerError(adError.getCode(), adError.getDesc());
                }
            }
        });
        mTTBannerViewAd.loadAd();
    }

    @Override
    public void release() {
        // Only the activity is dropped, and showAd reads it, so init must run again before the
        // next showAd.
        activity = null;
    }
}
