/*
 * Shows how an app drives the ad wrapper. onCreate stacks three FrameLayouts for the splash,
 * banner and feed. It then sets the placement ids and the load and close callbacks on
 * AdvertManager and starts TopOn. Finally it asks AdvertHelper to preload the reward video and the
 * feed and to show the splash and the banner. One dynamic proxy implements all six callback
 * interfaces and prints every call. It also chains the flow: the first reward load shows the
 * video, and each video close shows the feed.
 */
package com.alnedex.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alnedex.advert.wrap.AdvertHelper;
import com.alnedex.advert.wrap.AdvertManager;
import com.alnedex.advert.wrap.listener.BannerCallBack;
import com.alnedex.advert.wrap.listener.FeedCallBack;
import com.alnedex.advert.wrap.listener.SplashCallBack;
import com.alnedex.advert.wrap.listener.VideoCallBack;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * What an app writes: set the ad ids, start one network, then show a splash, a banner, a reward
 * video once it has first loaded, and a feed after the video, printing every callback.
 */
public class ExampleActivity extends Activity {

    /**
     * Held in a field because the proxy's handler needs it after onCreate returns, when a video
     * closes.
     */
    private FrameLayout feed;
    /**
     * Set on the first onRewardVideoLoad, so later load callbacks print but never start the video
     * again.
     */
    private boolean rewardShown;
    /**
     * The proxy class implements every interface listed, so each cast below succeeds. Field
     * initializers run before the constructor body, so the proxy exists before onCreate.
     */
    private final Object printer = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{VideoCallBack.class, FeedCallBack.class, BannerCallBack.class, SplashCallBack.class,
                    AdvertManager.CloseCallBack.class, AdvertManager.LoadCallBack.class},
            (proxy, method, args) -> {
                // args is null for methods without parameters, so they print the bare name. For
                // example, onBannerError("4002", "msg") prints "onBannerError[4002, msg]".
                System.out.println(method.getName() + (args == null ? "" : Arrays.toString(args)));
                if (method.getName().equals("onRewardVideoLoad") && !rewardShown) {
                    rewardShown = true;
                    // The proxy is passed as the video's own callback, so the video's events are
                    // printed here too.
                    System.out.println("showRewardVideo: " + AdvertHelper.showRewardVideo((VideoCallBack) proxy));
                } else if (method.getName().equals("onVideoClose")) {
                    System.out.println("showFeed: " + AdvertHelper.showFeed(feed, (FeedCallBack) proxy));
                }
                // The callbacks handled here return void, so the returned value is not used.
                return null;
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout splash = new FrameLayout(this);
        FrameLayout banner = new FrameLayout(this);
        feed = new FrameLayout(this);
        layout.addView(splash);
        layout.addView(banner);
        layout.addView(feed);
        setContentView(layout);

        // Ids and callbacks are set on AdvertManager's static state before the network starts and
        // before any helper call below requests an ad.
        AdvertManager.REWARD_AD_ID = "example-reward";
        AdvertManager.SPLASH_AD_ID = "example-splash";
        AdvertManager.BANNER_AD_ID = "example-banner";
        AdvertManager.FEED_AD_ID = "example-feed";
        AdvertManager.setLoadCallBack((AdvertManager.LoadCallBack) printer);
        AdvertManager.setCloseCallBack((AdvertManager.CloseCallBack) printer);
        AdvertManager.initTopOn(getApplication(), "example-app", "example-key", false);

        // These only start loading; the reward video is shown later from the onRewardVideoLoad
        // callback.
        AdvertHelper.initRewardVideo(this);
        AdvertHelper.initFeed(this);
        AdvertHelper.showSplash(this, splash, (SplashCallBack) printer);
        AdvertHelper.showBanner(this, banner, (BannerCallBack) printer);
    }
}
