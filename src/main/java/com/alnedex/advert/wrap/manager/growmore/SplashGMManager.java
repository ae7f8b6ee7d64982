/*
 * Loads a splash ad and shows it inside a container the caller supplies. init only stores the
 * activity and ad id. Each showAd destroys the previous splash ad, creates a new one, and
 * registers a listener that forwards show, show failure, skip, dismiss and click to the
 * SplashCallBack. It then loads with a fixed image size and a timeout. On load success the
 * container is cleared and the ad is shown in it, while a timeout or a load failure becomes an
 * error callback.
 */
package com.alnedex.advert.wrap.manager.growmore;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.listener.SplashCallBack;

public class SplashGMManager implements ISplash {
    private Activity activity;
    private String adId;

    private GMSplashAd mTTSplashAd;
    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void showAd(ViewGroup viewGroup, SplashCallBack splashCallBack) {
        // Each showAd starts from a fresh ad object, so the earlier one is destroyed first and
        // only the latest stays alive.
        if (mTTSplashAd!=null){
            mTTSplashAd.destroy();
        }
        mTTSplashAd = new GMSplashAd(activity, adId);
        mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // Every callback is null-checked, so a null SplashCallBack simply silences all
                // events.
                if (splashCallBack!=null){
                    splashCallBack.onSplashShow();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                if (splashCallBack!=null){
                    splashCallBack.onError(String.valueOf(adError.code), adError.message);
                }
            }

            @Override
            public void onAdSkip() {
                if (splashCallBack!=null){
                    splashCallBack.onSplashSkip();
                }
            }

            @Override
            public void onAdDismiss() {
                if (splashCallBack!=null){
                    splashCallBack.onSplashDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (splashCallBack!=null){
                    splashCallBack.onSplashClick();
                }
            }
        });
        // The 1080 by 1920 image size is requested whatever the size of the container or screen.
        GMAdSlotSplash adSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080,1920)
                .setSplashPreLoad(true)
                .setTimeOut(3000)
                .setSplashButtonType(1)//穿山甲的开屏按钮类型
                .setDownloadType(1)
                .build();
        mTTSplashAd.loadAd(adSlotSplash, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                if (splashCallBack!=null){
                    splashCallBack.onError("-99", "load timeout");
                }
            }

            @Override
            public void onSplashAdLoadSuccess() {
                viewGroup.removeAllViews();
                // Guards against release having nulled the field between the start of the load and
                // this callback.
                if (null != mTTSplashAd) {
                    //展示广告，并传入广告展示的容器
                    mTTSplashAd.showAd(viewGroup);
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                if (splashCallBack!=null){
                    splashCallBack.onError(String.valueOf(adError.code), adError.message);
                }
            }
        });
    }

    @Override
    public void release() {
        // After release the stored activity is null, so init must run again before showAd.
        activity = null;
        if (mTTSplashAd!=null){
            mTTSplashAd.destroy();
        }
        mTTSplashAd = null;
    }
}
