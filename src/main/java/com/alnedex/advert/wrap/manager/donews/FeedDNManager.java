/*
 * Keeps one DoNews template feed view ready ahead of time: init starts a load, onAdLoad stores the
 * first returned view, and show moves that view into the caller's container and starts loading the
 * next. show also sets the FeedCallBack that all listener events forward to, so events arriving
 * before the first show reach no callback. release drops the activity, cached view, callback and
 * request.
 */
package com.alnedex.advert.wrap.manager.donews;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.chasen.library_donews.utils.DensityUtil;
import com.donews.ads.mediation.v2.api.DoNewsAdManagerHolder;
import com.donews.ads.mediation.v2.api.DoNewsAdNative;
import com.donews.ads.mediation.v2.framework.bean.DoNewsAD;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.listener.FeedCallBack;

import java.util.List;

public class FeedDNManager implements IFeed {
    private String adId;
    private Activity activity;
    private DoNewsAD doNewsInfTemplateAD;
    /**
     * The loaded view waiting for show; null means none is ready.
     */
    private View tempView;
    /**
     * Read when an event fires, not when the load starts, so events from any earlier load go to
     * the latest callback passed to show.
     */
    private FeedCallBack feedCallBack;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
        // Loading begins at init so a view may already be cached when show first runs.
        loadAd();
    }

    @Override
    public void loadAd() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int w = dm.widthPixels;
                int dpWidth = DensityUtil.px2dip(activity, w);

                // Each call sends a new request without checking for one in flight; whichever
                // onAdLoad arrives last decides tempView.
                doNewsInfTemplateAD = new DoNewsAD.Builder().setPositionId(adId).setExpressViewWidth(dpWidth).setExpressViewHeight(0).build();
                DoNewsAdManagerHolder.get().createDoNewsAdNative().loadTemplate(activity, doNewsInfTemplateAD, new DoNewsAdNative.DoNewsTemplateListener() {
                    @Override
                    public void onAdShow() {
                        if (feedCallBack != null) {
                            feedCallBack.onFeedShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (feedCallBack != null) {
                            feedCallBack.onFeedRenderFail(String.valueOf(code), message);
                            // A load error is reported to both the render-fail and show-fail
                            // hooks, the latter with the message only.
                            feedCallBack.onFeedShowFail(message);
                        }

                    }

                    @Override
                    public void onAdClicked() {
                        if (feedCallBack != null) {
                            feedCallBack.onFeedClick();
                        }
                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onAdLoad(List<View> adLists) {
                        if (feedCallBack != null) {
                            feedCallBack.onFeedRenderSuccess();
                        }
                        // Only the first view of the list is kept; an empty or null list leaves
                        // any earlier cached view in place.
                        if (adLists != null && adLists.size() > 0) {
                            tempView = adLists.get(0);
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
    public boolean show(ViewGroup viewGroup, FeedCallBack feedCallBack) {
        this.feedCallBack = feedCallBack;
        // With nothing cached, a load is started and false returned, leaving the container as it
        // was.
        if (tempView == null) {
            loadAd();
            return false;
        }
        // Clearing first leaves the feed view as the container's only child.
        viewGroup.removeAllViews();
        viewGroup.addView(tempView);
        // Each view is handed off once; the next show needs the view from the load started here.
        tempView = null;
        loadAd();
        return true;
    }

    @Override
    public void release() {
        activity = null;
        tempView = null;
        feedCallBack = null;
        doNewsInfTemplateAD = null;
    }
}
