/*
 * Keeps one rendered native express ad ready for display. Each load requests a single ad as wide
 * as the screen, renders it, and on render success parks the detached view in tempView. show hands
 * that view to a container, clears the cache and starts the next load; with nothing ready it
 * starts a load and returns false so the caller can retry. The FeedCallBack is stored by show and
 * used by every later load and render event, so events from the load started in init reach no
 * callback until show has run once.
 */
package com.alnedex.advert.wrap.manager.growmore;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.listener.FeedCallBack;

import java.util.List;

public class FeedGMManager implements IFeed {
    private Activity activity;
    private String adId;
    /**
     * Holds at most one rendered ad view waiting for show; null means nothing is ready.
     */
    private View tempView;
    private FeedCallBack feedCallBack;

    private GMUnifiedNativeAd gmUnifiedNativeAd;//信息流广告对象

    @Override
    public void init(Activity activity,String adId) {
        this.activity = activity;
        this.adId = adId;
        loadAd();
    }

    @Override
    public void loadAd() {
        // Needs the activity set by init; the pixel width of the default display becomes the
        // requested image width.
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;

        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                .setImageAdSize(width, 0)//高度填0即为自适应高度
                .setAdCount(1)//请求1条广告
                .build();
        gmUnifiedNativeAd = new GMUnifiedNativeAd(activity,adId);
        gmUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(final List<GMNativeAd> ads) {
                // A null or empty result ends the load silently: no callback fires and tempView
                // keeps its previous value.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching the single ad requested in the slot.
                GMNativeAd ad = ads.get(0);
                ad.setNativeAdListener(new GMNativeExpressAdListener() {

                    @Override
                    public void onAdClick() {
                        if (feedCallBack!=null){
                            feedCallBack.onFeedClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (feedCallBack!=null){
                            feedCallBack.onFeedShow();
                        }
                    }

                    @Override
                    public void onRenderSuccess(float width, float height) {
                        final View adView = ad.getExpressView();
                        // A missing express view is dropped without any callback, leaving tempView
                        // unchanged.
                        if (null == adView) {
                            return;
                        }
                        if (feedCallBack!=null){
                            feedCallBack.onFeedRenderSuccess();
                        }
                        // Detached here so show can add the view to a new container without
                        // addView failing on a view that already has a parent.
                        ViewParent parent = adView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                        // A later render overwrites a view that show has not yet taken.
                        tempView = adView;
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (feedCallBack!=null){
                            feedCallBack.onFeedRenderFail(String.valueOf(code),msg);
                        }
                    }
                });

                ad.render();

            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                if (feedCallBack!=null){
                    // Only the message is forwarded on this path; the SDK error code is not passed
                    // on.
                    feedCallBack.onFeedShowFail(adError.message);
                }
            }
        });
    }

    @Override
    public boolean show(ViewGroup viewGroup,FeedCallBack feedCallBack) {
        this.feedCallBack = feedCallBack;
        // If show is called before the first render succeeds, tempView is null: false is returned
        // and loadAd starts another request, and a later call finds the rendered view.
        if (tempView==null){
            loadAd();
            return false;
        }else {
            viewGroup.removeAllViews();
            viewGroup.addView(tempView);
            // Clearing the cache before reloading keeps the same view from being added twice, and
            // loadAd then prepares the next one.
            tempView = null;
            loadAd();
            return true;
        }
    }

    @Override
    public void release() {
        activity = null;
        tempView = null;
        if (gmUnifiedNativeAd!=null){
            gmUnifiedNativeAd.destroy();
        }
        gmUnifiedNativeAd = null;
        feedCallBack = null;
    }
}
