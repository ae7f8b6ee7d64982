/*
 * Loads one TopOn native feed ad ahead of time, renders it into a view and hands that view to
 * whichever container asks for it. The constructor starts a request; when it loads, doAdLoaded
 * renders it through NativeDemoRender and keeps the result in tempView. Both branches of show
 * start a new request, so one ad is prepared ahead of use. stickyShow also remembers the
 * container, so the next rendered view goes there as soon as it is ready. FeedAdInterface events
 * are delivered only after a caller has passed a listener to show.
 */
package com.alnedex.topon.adutils;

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
import com.alnedex.topon.utils.NativeDemoRender;
import com.alnedex.topon.view.FeedAdInterface;

import java.util.HashMap;
import java.util.Map;

public class FeedAdTopOnManageV2 {
    private  Activity activity;
    private String adId;
    /**
     * The rendered ad view waiting to be shown; it is null when none is ready or after show has
     * taken it.
     */
    private View tempView;
    /**
     * The container set by stickyShow when no ad was ready; every show clears it.
     */
    private ViewGroup tempViewGroup;
    private  ATNative mTTAdNative;



    /**
     * A single container view shared by every render; doAdLoaded empties it before each new ad.
     */
    private ATNativeAdView anyThinkNativeAdView;
    private FeedAdInterface feedAdInterface;

    /**
     * A load already in flight may still call back after release. Errors thrown while handling it
     * are caught in onNativeAdLoaded, and with no listener left nobody is told.
     */
    public void release() {
        activity = null;
        anyThinkNativeAdView = null;
        mTTAdNative = null;
        feedAdInterface = null;
        tempView = null;
        tempViewGroup = null;
    }
    /**
     * The first request starts here, before any listener exists, so its failure reaches no one.
     */
    public FeedAdTopOnManageV2(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
        loadFeedAd();
    }

    private void loadFeedAd(){
        // The listener renders from its own request, which show may already have replaced in the
        // field.
        final ATNative[] request = new ATNative[1];
        mTTAdNative = new ATNative(activity,adId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Any exception during rendering is caught so it cannot escape the SDK callback,
                // and the caller gets onRenderFail for it.
                try {
                    doAdLoaded(request[0]);
                }catch (Throwable e){
                    if (feedAdInterface != null) {
                        feedAdInterface.onRenderFail("-99", String.valueOf(e.getMessage()));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {

                if (feedAdInterface != null) {
                    feedAdInterface.onRenderFail(adError.getCode(),adError.getDesc());
                }
            }
        });
        // This is filled after construction and before makeAdRequest, so the callback can read it.
        request[0] = mTTAdNative;
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(activity);
        }

        Map<String, Object> localExtra = new HashMap<>();
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // The request is sized to the display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen, with the height passed as 0.
        localExtra.put("key_width", point.x);
        localExtra.put("key_height", 0);
        mTTAdNative.setLocalExtra(localExtra);
        mTTAdNative.makeAdRequest();
    }

    private void doAdLoaded(final ATNative adNative) {


        NativeAd nativeAd = adNative.getNativeAd();
        // When no ad comes back, nothing is rendered and no callback is made.
        if (nativeAd != null){
            if (anyThinkNativeAdView !=null){
                anyThinkNativeAdView.removeAllViews();
            }
            nativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    if (feedAdInterface != null) {
                        feedAdInterface.onAdShow();
                    }
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    if (feedAdInterface != null) {
                        feedAdInterface.onAdClick();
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
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                }
            });

            NativeDemoRender nativeRender = new NativeDemoRender(activity){
                @Override
                public void onRenderSuccessfully(View view) {
                    tempView = view;
                    // Only a visible sticky container takes the view at once. show then clears
                    // tempView and the sticky container and starts the next request, and
                    // onRenderSuccess below still reports the rendered view.
                    if (tempViewGroup !=null && tempViewGroup.getVisibility() == View.VISIBLE){
                        show(tempViewGroup,feedAdInterface);
                    }
                    if (feedAdInterface != null) {
                        feedAdInterface.onRenderSuccess(view, 0, 0);
                    }
                }
            };
            nativeAd.renderAdView(anyThinkNativeAdView, nativeRender);
            // prepare binds click handling to the view that the renderer reports as clickable.
            nativeAd.prepare(anyThinkNativeAdView, nativeRender.getClickView(), null);
        }
    }


    public boolean show(ViewGroup viewGroup,FeedAdInterface feedAdInterface) {
        this.feedAdInterface = feedAdInterface;
        this.tempViewGroup = null;
        viewGroup.removeAllViews();
        if (tempView != null){
            // A view that still has a parent cannot be added to another ViewGroup, so it is
            // detached first.
            ViewParent parent = tempView.getParent();
            if (parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(tempView);
            }
            viewGroup.addView(tempView);
            tempView = null;
            loadFeedAd();
            return true;
        }else {
            // With nothing ready, a new request starts even if one is already in flight; the
            // earlier one still renders through its own reference.
            loadFeedAd();
        }
        return false;
    }

    public void stickyShow(ViewGroup viewGroup) {
        // Passing null clears any listener set by an earlier show. When nothing was ready, the
        // container is kept so the next render fills it if it is visible then.
        if (!show(viewGroup,null)){
            tempViewGroup = viewGroup;
        }

    }

}
