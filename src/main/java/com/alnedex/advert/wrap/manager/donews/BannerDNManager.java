/*
 * Shows DoNews banner ads: init only records the activity and position id, and each showAd call
 * builds a fresh request sized to the screen width, then loads and shows it straight into the
 * given ViewGroup. SDK events go to the BannerCallBack passed with that call; exposure and status
 * events are dropped. release clears the activity, after which showAd does nothing.
 */
package com.alnedex.advert.wrap.manager.donews;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.chasen.library_donews.utils.DensityUtil;
import com.donews.ads.mediation.v2.api.DoNewsAdManagerHolder;
import com.donews.ads.mediation.v2.api.DoNewsAdNative;
import com.donews.ads.mediation.v2.framework.bean.DoNewsAD;
import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.listener.BannerCallBack;

public class BannerDNManager implements IBanner {
    private String adId;
    private Activity activity;

    @Override
    public void init(Activity activity, String adId) {
        this.adId = adId;
        this.activity = activity;
    }

    @Override
    public void showAd(ViewGroup viewGroup, BannerCallBack bannerCallBack) {
        // After release activity is null, so this returns silently with no callback.
        if (activity == null) {
            return;
        }
        // Measuring and the SDK load go through runOnUiThread, which runs at once when already on
        // the UI thread and posts otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int w = dm.widthPixels;
                // The width handed to the builder is in dp, converted from the pixel width; e.g.
                // if px2dip turns 1080 px into 360, a width of 360 is requested.
                int dpWidth = DensityUtil.px2dip(activity, w);

                // 设置banner 广告的视图父布局
                DoNewsAD info = new DoNewsAD.Builder().setPositionId(adId).setExpressViewWidth(dpWidth).setExpressViewHeight(0).setView(viewGroup).build();
                DoNewsAdManagerHolder.get().createDoNewsAdNative().loadAndShowBanner(activity, info, new DoNewsAdNative.DoNewsBannerADListener() {
                    @Override
                    public void onAdShow() {
                        // Every forward is null-checked, so a null BannerCallBack just means
                        // events are ignored.
                        if (bannerCallBack != null) {
                            bannerCallBack.onBannerShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (bannerCallBack != null) {
                            // The integer error code becomes a string to fit onBannerError.
                            bannerCallBack.onBannerError(String.valueOf(code), message);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (bannerCallBack != null) {
                            bannerCallBack.onBannerClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (bannerCallBack != null) {
                            bannerCallBack.onBannerClosed();
                        }
                    }

                    @Override
                    public void onAdExposure() {

                    }

                    @Override
                    public void onAdStatus(int code, Object adObject) {

                    }
                });
            }
        });
    }

    @Override
    public void release() {
        activity = null;
    }
}
