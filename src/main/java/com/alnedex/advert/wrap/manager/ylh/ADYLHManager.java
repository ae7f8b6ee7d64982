/*
 * Acts as the factory for this ad family: each init method creates one wrapper from this package,
 * calls its init with the activity and ad id (plus the load callback for the reward and
 * interstitial kinds) and returns it. The reward, interstitial and feed wrappers start loading
 * inside init, so their first ad request goes out before the factory returns; banner and splash
 * wrappers only store the arguments and do nothing until showAd.
 */
package com.alnedex.advert.wrap.manager.ylh;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;
import com.alnedex.advert.wrap.manager.AdManagerFactory;

public class ADYLHManager implements AdManagerFactory {

    @Override
    public IRewardVideo initRewardVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        IRewardVideo iRewardVideo = new RewardYLHManager();
        iRewardVideo.init(activity, adId, videoLoadCallBack);
        return iRewardVideo;
    }

    @Override
    public ITableVideo initTableVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack) {
        ITableVideo iTableVideo = new TableYLHManager();
        iTableVideo.init(activity, adId, videoLoadCallBack);
        return iTableVideo;
    }

    @Override
    public IFeed initFeed(Activity activity, String adId) {
        IFeed iFeed = new FeedYLHManager();
        iFeed.init(activity, adId);
        return iFeed;
    }

    @Override
    public IBanner initBanner(Activity activity, String adId) {
        IBanner iBanner = new BannerYLHManager();
        iBanner.init(activity, adId);
        return iBanner;
    }

    @Override
    public ISplash initSplash(Activity activity, String adId) {
        ISplash iSplash = new SplashYLHManager();
        iSplash.init(activity,adId);
        return iSplash;
    }
}
