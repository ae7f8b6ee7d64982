/*
 * Implements the six callback interfaces and turns each call into a short string in one list, so a
 * test can compare a whole sequence with a single assertEquals. Codes, counts and the reward flag
 * follow a colon, for example onRewardVideoClose(2) records "rewardClosed:2". Error messages are
 * dropped. adView finds the view a network placed in a hierarchy.
 */
package com.alnedex.advert.wrap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnedex.advert.wrap.listener.BannerCallBack;
import com.alnedex.advert.wrap.listener.FeedCallBack;
import com.alnedex.advert.wrap.listener.SplashCallBack;
import com.alnedex.advert.wrap.listener.VideoCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Records every callback the library makes, by name, in the order they arrive.
 */
public class Recorder implements VideoCallBack, FeedCallBack, BannerCallBack, SplashCallBack,
        AdvertManager.CloseCallBack, AdvertManager.LoadCallBack {

    /**
     * Public and mutable; tests compare, search and clear it directly.
     */
    public final List<String> events = new ArrayList<>();

    /**
     * The placeholder an ad network put somewhere below view, or null.
     */
    public static View adView(View view) {
        if (view instanceof TextView && "Ad".contentEquals(((TextView) view).getText())) {
            return view;
        }
        // A TextView that does not match is not a ViewGroup, so it falls through to null.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = adView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override public void onVideoShow() { events.add("show"); }
    @Override public void onVideoClick() { events.add("click"); }
    @Override public void onVideoClose() { events.add("close"); }
    @Override public void onVideoComplete() { events.add("complete"); }
    /**
     * The flag is recorded as "reward:true" or "reward:false".
     */
    @Override public void onVideoReward(boolean verify) { events.add("reward:" + verify); }
    /**
     * This one method also satisfies SplashCallBack's onError and any same-signature method in the
     * other interfaces, so such errors all record "error:" plus the code.
     */
    @Override public void onError(String code, String msg) { events.add("error:" + code); }
    @Override public void onFeedRenderSuccess() { events.add("feedRender"); }
    @Override public void onFeedRenderFail(String code, String msg) { events.add("feedRenderFail:" + code); }
    @Override public void onFeedShow() { events.add("feedShow"); }
    @Override public void onFeedShowFail(String msg) { events.add("feedShowFail"); }
    @Override public void onFeedClick() { events.add("feedClick"); }
    @Override public void onBannerShow() { events.add("bannerShow"); }
    @Override public void onBannerOpened() { events.add("bannerOpened"); }
    @Override public void onBannerClicked() { events.add("bannerClick"); }
    @Override public void onBannerClosed() { events.add("bannerClosed"); }
    @Override public void onBannerError(String code, String msg) { events.add("bannerError:" + code); }
    @Override public void onSplashShow() { events.add("splashShow"); }
    @Override public void onSplashClick() { events.add("splashClick"); }
    @Override public void onSplashSkip() { events.add("splashSkip"); }
    @Override public void onSplashDismiss() { events.add("splashDismiss"); }
    /**
     * The count is recorded as given; a second reward close gives "rewardClosed:2".
     */
    @Override public void onFullVideoClose(int count) { events.add("fullClosed:" + count); }
    @Override public void onTableVideoClose(int count) { events.add("tableClosed:" + count); }
    @Override public void onRewardVideoClose(int count) { events.add("rewardClosed:" + count); }
    @Override public void onFullVideoLoad() { events.add("fullLoad"); }
    @Override public void onTableVideoLoad() { events.add("tableLoad"); }
    @Override public void onRewardVideoLoad() { events.add("rewardLoad"); }
}
