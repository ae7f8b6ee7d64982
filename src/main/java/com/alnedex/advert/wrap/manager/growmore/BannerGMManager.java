/*
 * Shows a banner ad in a container the caller supplies. Each showAd destroys any previous SDK
 * banner, creates a new one, and attaches a listener that forwards open, close, click, show and
 * show-failure events to the BannerCallBack. It then loads with a slot that refreshes and allows a
 * close button. When the load finishes, the banner view is moved into the container; a load
 * failure goes to the same error callback as a show failure. init must run first, because showAd
 * builds the ad from the stored activity and ad id, and release destroys the current banner.
 */
package com.alnedex.advert.wrap.manager.growmore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.listener.BannerCallBack;

public class BannerGMManager implements IBanner {
    private Activity activity;
    private String adId;

    private GMBannerAd mTTBannerViewAd; //Banner广告对象
    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void showAd(ViewGroup viewGroup, BannerCallBack bannerCallBack) {
        // Destroying the old ad first keeps repeated showAd calls from leaving earlier banners
        // alive behind the new one.
        if (mTTBannerViewAd!=null){
            mTTBannerViewAd.destroy();
        }
        mTTBannerViewAd= new GMBannerAd(activity, adId);
        mTTBannerViewAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                if (bannerCallBack!=null){
                    bannerCallBack.onBannerOpened();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                if (bannerCallBack!=null){
                    bannerCallBack.onBannerClosed();
                }
            }

            @Override
            public void onAdClicked() {
                if (bannerCallBack!=null){
                    bannerCallBack.onBannerClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (bannerCallBack!=null){
                    bannerCallBack.onBannerShow();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                if (bannerCallBack!=null){
                    // The SDK's integer code is passed on as text; for example, code 20005 becomes
                    // "20005".
                    bannerCallBack.onBannerError(String.valueOf(adError.code), adError.message);
                }
            }
        });
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(-1)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .build();
        mTTBannerViewAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The container is cleared before the null check, so if the SDK returns no view
                // the container is left empty and no callback fires.
                viewGroup.removeAllViews();
                View adView = mTTBannerViewAd.getBannerView();
                if (null == adView) {
                    return;
                }
                // A View may have only one parent, and addView throws if the banner view is still
                // attached elsewhere, so it is detached first.
                ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adView);
                }
                viewGroup.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                if (bannerCallBack!=null){
                    // A successful load calls no banner callback; the caller next hears from
                    // onAdShow.
                    bannerCallBack.onBannerError(String.valueOf(adError.code), adError.message);
                }
            }
        });
    }

    @Override
    public void release() {
        // After release the stored activity is null, so init must be called again before showAd.
        activity = null;
        if (mTTBannerViewAd!=null){
            mTTBannerViewAd.destroy();
        }
        mTTBannerViewAd = null;
    }
}
