package com.alnedex.advert.wrap.manager;

import android.app.Activity;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

/**
 * In ADDNManager each method returns an object whose init has already run, and for reward, table
 * and feed ads that init also starts the first load.
 */
public interface AdManagerFactory {

    /**
     * 初始化激励
     *
     * @param activity
     * @param adId
     */
    IRewardVideo initRewardVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack);

    /**
     * 初始化插屏
     *
     * @param activity
     * @param adId
     */
    ITableVideo initTableVideo(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack);

    /**
     * 初始化信息流
     *
     * @param activity
     * @param adId
     */
    IFeed initFeed(Activity activity, String adId);

    /**
     * 初始化banner
     *
     * @param activity
     * @param adId
     */
    IBanner initBanner(Activity activity, String adId);

    /**
     * 初始化开屏
     *
     * @param activity
     * @param adId
     */
    ISplash initSplash(Activity activity, String adId);
}
