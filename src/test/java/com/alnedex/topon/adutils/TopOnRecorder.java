/*
 * Seven TopOn callback interfaces are implemented on one object, and each callback appends a short
 * string tag to a single shared list, so a test can assert which events came and in what sequence.
 * Every error callback keeps only its code and drops the message. Several callbacks from different
 * interfaces write the same tag.
 */
package com.alnedex.topon.adutils;

import android.view.View;

import com.alnedex.topon.view.AdManageInterface;
import com.alnedex.topon.view.BannerInterface;
import com.alnedex.topon.view.FeedAdInterface;
import com.alnedex.topon.view.FullVideoManageInterface;
import com.alnedex.topon.view.InterstitialVideoManageInterface;
import com.alnedex.topon.view.SplashAdInterface;
import com.alnedex.topon.view.TopOnVideoLoadInterface;
import com.anythink.core.api.ATAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every callback of the TopOn helpers, by name, in the order they arrive.
 */
public class TopOnRecorder implements AdManageInterface, TopOnVideoLoadInterface, BannerInterface, FeedAdInterface,
        FullVideoManageInterface, InterstitialVideoManageInterface, SplashAdInterface {

    /**
     * Public and mutable, and shared by every callback, so tags from different ad kinds interleave
     * in arrival order and a repeated event appears once per call.
     */
    public final List<String> events = new ArrayList<>();

    @Override public void adShow() { events.add("adShow"); }
    @Override public void adClick() { events.add("adClick"); }
    @Override public void adClose() { events.add("adClose"); }
    /**
     * The message is discarded: code "42" gives "adError:42", and a null code gives "adError:null"
     * through string concatenation.
     */
    @Override public void adError(String code, String msg) { events.add("adError:" + code); }
    @Override public void adComplete(ATAdInfo entryAdInfo) { events.add("adComplete"); }
    /**
     * A null info gets its own tag, so a test can check that a reward arrived without ad info.
     */
    @Override public void adReward(ATAdInfo entryAdInfo) { events.add(entryAdInfo == null ? "adReward:null" : "adReward"); }
    @Override public void onVideoLoad() { events.add("videoLoad"); }
    /**
     * The tag "show" is shared with onFullVideoAdShow and onInterstitialVideoAdShow, while adShow
     * records "adShow".
     */
    @Override public void onAdShow() { events.add("show"); }
    @Override public void onAdOpened() { events.add("opened"); }
    /**
     * Five callbacks in this class record "click", so the tag alone does not show which interface
     * fired.
     */
    @Override public void onAdClicked() { events.add("click"); }
    /**
     * Tagged "closed", unlike the full-screen video close callbacks, which record "close".
     */
    @Override public void onAdClosed() { events.add("closed"); }
    @Override public void onAdError(String code, String msg) { events.add("error:" + code); }
    /**
     * The view and its width and height are not kept, only the fact that rendering succeeded.
     */
    @Override public void onRenderSuccess(View view, int width, int height) { events.add("render"); }
    @Override public void onRenderFail(String code, String msg) { events.add("renderFail:" + code); }
    @Override public void onAdClick() { events.add("click"); }
    @Override public void onFullVideoAdShow() { events.add("show"); }
    @Override public void onFullVideoAdClick() { events.add("click"); }
    @Override public void onFullVideoAdClosed() { events.add("close"); }
    @Override public void onVideoComplete() { events.add("complete"); }
    @Override public void onVideoError(String code, String msg) { events.add("error:" + code); }
    @Override public void onInterstitialVideoAdShow() { events.add("show"); }
    @Override public void onInterstitialVideoAdClick() { events.add("click"); }
    @Override public void onInterstitialVideoAdClosed() { events.add("close"); }
    @Override public void onInterstitialVideoComplete() { events.add("complete"); }
    @Override public void onInterstitialVideoError(String code, String msg) { events.add("error:" + code); }
    @Override public void onAdOnClick() { events.add("click"); }
    @Override public void onAdDismiss() { events.add("dismiss"); }
    @Override public void onAdLoadFail(String code, String msg) { events.add("loadFail:" + code); }
}
