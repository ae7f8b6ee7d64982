/*
 * Builds the DoNews SDK backed ad objects: each method creates a new manager, calls its init with
 * the given activity, ad id and any load callback, and returns it under the wrapper interface. The
 * reward, table and feed managers start loading inside init, while the banner and splash managers
 * only store their arguments until showAd. Callers own each returned object and its release.
 */
package com.alnedex.advert.wrap.manager.donews;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;
import com.alnedex.advert.wrap.manager.AdManagerFactory;

public class ADDNManager implements AdManagerFactory {

    @Override
    public IRewardVideo initRewardVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        // A fresh instance per call, so two calls give two independent loaders with separate
        // state.
        IRewardVideo iRewardVideo = new RewardDNManager();
        iRewardVideo.init(activity, adId, videoLoadCallBack);
        return iRewardVideo;
    }

    @Override
    public ITableVideo initTableVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        ITableVideo iTableVideo = new TableDNManager();
        iTableVideo.init(activity, adId, videoLoadCallBack);
        return iTableVideo;
    }

    @Override
    public IFeed initFeed(Activity activity, String adId) {
        IFeed iFeed = new FeedDNManager();
        iFeed.init(activity, adId);
        return iFeed;
    }

    @Override
    public IBanner initBanner(Activity activity, String adId) {
        IBanner iBanner = new BannerDNManager();
        iBanner.init(activity, adId);
        return iBanner;
    }

    @Override
    public ISplash initSplash(Activity activity, String adId) {
        ISplash iSplash = new SplashDNManager();
        iSplash.init(activity, adId);
        return iSplash;
    }

}
