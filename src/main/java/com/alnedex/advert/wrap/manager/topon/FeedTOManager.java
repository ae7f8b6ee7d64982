/*
 * Preloads one native feed ad at a time and hands its rendered view to a container on show. init
 * stores the activity and id and starts a request. When the SDK reports a load, doAdLoaded renders
 * the ad into a shared native view and keeps the result in tempView. show attaches tempView if one
 * is ready, requests the next ad either way, and returns whether it showed something. Render,
 * impression and click events go to the FeedCallBack set by show, so events that come before the
 * first show are not reported.
 */
package com.alnedex.advert.wrap.manager.topon;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.listener.FeedCallBack;
import com.alnedex.topon.utils.NativeDemoRender;

import java.util.HashMap;
import java.util.Map;

public class FeedTOManager implements IFeed {

    private Activity activity;
    private String adId;
    /**
     * Created once and reused for every render; doAdLoaded clears its children before each new ad.
     */
    private ATNativeAdView anyThinkNativeAdView;
    private FeedCallBack feedCallBack;
    private ATNative mTTAdNative = null;
    /**
     * Rendered view waiting to be shown. show hands it out once and then clears it, so each loaded
     * view is attached at most once.
     */
    private View tempView = null;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
        loadAd();
    }

    @Override
    public void loadAd() {
        // Each call replaces mTTAdNative. The listener renders from its own request, which a later
        // call may already have replaced in the field.
        final ATNative[] request = new ATNative[1];
        mTTAdNative = new ATNative(activity, adId, new ATNativeNetworkListener(){
            @Override
            public void onNativeAdLoaded() {
                // A throwable while rendering is caught; the ad is then not delivered and the
                // caller gets onFeedRenderFail.
                try {
                    doAdLoaded(request[0]);
                } catch (Throwable e) {
                    if (feedCallBack != null) {
                        feedCallBack.onFeedRenderFail("-99", String.valueOf(e.getMessage()));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (feedCallBack != null) {
                    feedCallBack.onFeedRenderFail(adError.getCode(), adError.getDesc());
                }
            }
        });
        request[0] = mTTAdNative;
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(activity);
        }
        Map<String, Object> extra = new HashMap<>();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // Width is the screen width in pixels, for example 1080 on a 1080×2340 display, and height
        // is passed as 0.
        extra.put("key_width", size.x);
        extra.put("key_height", 0);
        mTTAdNative.setLocalExtra(extra);
        mTTAdNative.makeAdRequest();
    }

    private void doAdLoaded(final ATNative ttNativeAd) {
        NativeAd nativeAd = ttNativeAd.getNativeAd();
        if (nativeAd != null) {
            if (anyThinkNativeAdView != null) {
                // Removes the previous ad's views from the shared native view before the new ad is
                // rendered into it.
                anyThinkNativeAdView.removeAllViews();
            }
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    if (feedCallBack != null) {
                        feedCallBack.onFeedShow();
                    }
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    if (feedCallBack != null) {
                        feedCallBack.onFeedClick();
                    }
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {

                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {

                }
            });

            // 设置dislike回调
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                }
            });
            NativeDemoRender renderer = new NativeDemoRender(activity) {
                @Override
                public void onRenderSuccessfully(final View view) {
                    // Only stores the view; it reaches the screen on the next call to show.
                    tempView = view;
                    if (feedCallBack != null) {
                        feedCallBack.onFeedRenderSuccess();
                    }
                }
            };
            nativeAd.renderAdView(anyThinkNativeAdView, renderer);
            nativeAd.prepare(anyThinkNativeAdView, renderer.getClickView(), null);
        }
    }

    @Override
    public boolean show(ViewGroup viewGroup, FeedCallBack feedCallBack) {
        this.feedCallBack = feedCallBack;
        if (tempView != null) {
            viewGroup.removeAllViews();
            // The view may still sit inside another parent, so it is detached first, because
            // Android throws when adding a view that already has a parent.
            ViewParent parent = tempView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(tempView);
            }
            viewGroup.addView(tempView);
            tempView = null;
            // A new request starts right away so the next show can find a view ready. The false
            // branch requests too, so a later retry may succeed.
            loadAd();
            return true;
        } else {
            loadAd();
            return false;
        }
    }

    @Override
    public void release() {
        // After release every field is cleared, and loadAd and show read the activity, so init
        // must run again before either is used.
        activity = null;
        if (anyThinkNativeAdView != null) {
            anyThinkNativeAdView.destory();
        }
        anyThinkNativeAdView = null;
        mTTAdNative = null;
        feedCallBack = null;
        tempView = null;
    }
}
