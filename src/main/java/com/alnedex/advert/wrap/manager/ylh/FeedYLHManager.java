/*
 * Keeps one preloaded native express feed ad ready and hands it to a container on demand. init
 * stores the activity and ad id and calls loadAd, which builds a NativeExpressAD that requests one
 * ad; onADLoaded caches the first view and renders it. show moves the cached view into the
 * container, forgets it and requests a replacement, so each successful show is followed by a fresh
 * load. Listener events go to the FeedCallBack last passed to show.
 */
package com.alnedex.advert.wrap.manager.ylh;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.listener.FeedCallBack;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class FeedYLHManager implements IFeed {

    private Activity activity;
    private String adId;
    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    /**
     * Set only by show; until the first show, load and render results have no receiver and are
     * dropped.
     */
    FeedCallBack feedCallBack;

    @Override
    public void init(Activity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
        loadAd();
    }

    @Override
    public void loadAd() {
        ADSize feedSize  = new ADSize(-1, -2);
        nativeExpressAD = new NativeExpressAD(activity, feedSize, adId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (feedCallBack!=null){
                    feedCallBack.onFeedRenderFail(String.valueOf(adError.getErrorCode()),adError.getErrorMsg());
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // A view cached from an earlier load is destroyed before the new one replaces it.
                if(nativeExpressADView!=null){
                    nativeExpressADView.destroy();

                }
                if(list!=null&&list.size()!=0){
                    nativeExpressADView = list.get(0);
                    nativeExpressADView.render();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                if (feedCallBack!=null){
                    // The SDK gives no error here, so a fixed code and message are reported.
                    feedCallBack.onFeedRenderFail("-99","unkown");
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                if(feedCallBack!=null){
                    feedCallBack.onFeedRenderSuccess();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if(feedCallBack!=null){
                    feedCallBack.onFeedShow();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (feedCallBack!=null){
                    feedCallBack.onFeedClick();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }
        });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .build());
        // Requests a single ad; onADLoaded uses only the first entry of the list anyway.
        nativeExpressAD.loadAD(1);
    }

    @Override
    public boolean show(ViewGroup parentView, FeedCallBack feedCallBack) {
        this.feedCallBack = feedCallBack;
        if (nativeExpressADView!=null){
            if (parentView.getChildCount()>0){
                // Ad views shown here before are destroyed as they leave the container.
                for (int i = 0; i < parentView.getChildCount(); i++) {
                    if (parentView.getChildAt(i) instanceof NativeExpressADView) {
                        ((NativeExpressADView) parentView.getChildAt(i)).destroy();
                    }
                }
                parentView.removeAllViews();
            }
            parentView.addView(nativeExpressADView);
            // Clearing the field hands the view over to the container: otherwise the next
            // onADLoaded would destroy the view now on screen.
            nativeExpressADView = null;
            nativeExpressAD.loadAD(1);
            return true;
        }
        // No ad is cached yet, so a load is started and false tells the caller nothing was shown;
        // a later show can succeed once it arrives.
        nativeExpressAD.loadAD(1);
        return false;
    }

    @Override
    public void release() {
        // Only the cached, not-yet-shown view is destroyed here; views already placed in a
        // container are destroyed by the next show on that container.
        activity = null;
        nativeExpressAD = null;
        feedCallBack = null;
        if (nativeExpressADView!=null){
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
    }
}
