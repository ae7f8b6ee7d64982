/*
 * Implements the ad factory for one SDK. Each init method builds the manager for its ad format,
 * calls its init with the given activity and placement id, and returns it. The reward,
 * interstitial and feed managers start loading inside init, and the two video managers also get
 * the load callback. The banner and splash managers only store their arguments and load when
 * shown.
 */
package com.alnedex.advert.wrap.manager.topon;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;
import com.alnedex.advert.wrap.manager.AdManagerFactory;

public class ADTOManager implements AdManagerFactory {

    @Override
    public IRewardVideo initRewardVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        // Every call returns a new instance, so two calls with the same id give two independent
        // loaders.
        IRewardVideo videoAd = new RewardTOManager();
        videoAd.init(activity, adId, videoLoadCallBack);
        return videoAd;
    }

    @Override
    public ITableVideo initTableVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        ITableVideo videoAd = new TableTOManager();
        videoAd.init(activity, adId, videoLoadCallBack);
        return videoAd;
    }

    @Override
    public IFeed initFeed(Activity activity, String adId) {
        IFeed feedAd = new FeedTOManager();
        feedAd.init(activity, adId);
        return feedAd;
    }

    @Override
    public IBanner initBanner(Activity activity, String adId) {
        IBanner bannerAd = new BannerTOManager();
        bannerAd.init(activity, adId);
        return bannerAd;
    }

    @Override
    public ISplash initSplash(Activity activity, String adId) {
        ISplash splashAd = new SplashTOManager();
        splashAd.init(activity, adId);
        return splashAd;
    }
}
