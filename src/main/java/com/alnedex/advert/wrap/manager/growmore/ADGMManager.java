/*
 * Builds the GM-backed ad wrappers: each factory method creates a new wrapper of the matching
 * kind, calls its init with the activity and ad id, and returns it through the shared interface.
 * The reward and interstitial wrappers also get the load callback and start loading inside init,
 * as does the feed wrapper; the banner and splash wrappers only store their arguments and load
 * when showAd runs.
 */
package com.alnedex.advert.wrap.manager.growmore;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;
import com.alnedex.advert.wrap.manager.AdManagerFactory;

public class ADGMManager implements AdManagerFactory {
    @Override
    public IRewardVideo initRewardVideo(Activity activity, String adId, VideoLoadCallBack loadCallBack) {
        // A new instance per call, so two calls with the same ad id give two independent wrappers,
        // each with its own SDK ad object.
        IRewardVideo rewardVideo = new RewardGMManager();
        rewardVideo.init(activity,adId,loadCallBack);
        return rewardVideo;
    }

    @Override
    public ITableVideo initTableVideo(Activity activity, String adId, VideoLoadCallBack loadCallBack) {
        ITableVideo tableVideo = new TableGMManager();
        tableVideo.init(activity,adId,loadCallBack);
        return tableVideo;
    }

    @Override
    public IFeed initFeed(Activity activity, String adId) {
        IFeed feed = new FeedGMManager();
        feed.init(activity,adId);
        return feed;
    }

    @Override
    public IBanner initBanner(Activity activity, String adId) {
        IBanner banner = new BannerGMManager();
        banner.init(activity,adId);
        return banner;
    }

    @Override
    public ISplash initSplash(Activity activity, String adId) {
        ISplash splash = new SplashGMManager();
        splash.init(activity,adId);
        return splash;
    }
}
