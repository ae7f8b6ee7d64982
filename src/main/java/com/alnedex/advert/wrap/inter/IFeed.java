/*
 * Contract for a feed ad that is fetched ahead of showing: init gives the activity and ad id,
 * loadAd fetches, and release ends use.
 */
package com.alnedex.advert.wrap.inter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.listener.FeedCallBack;

public interface IFeed {

    /**
     * 初始化
     *
     * @param activity
     * @param adId
     */
    void init(Activity activity, String adId);

    /**
     * 加载广告
     */
    void loadAd();

    /**
     * Returns whether a ready ad was placed into viewGroup.
     */
    boolean show(ViewGroup viewGroup, FeedCallBack feedCallBack);

    /**
     * 释放资源
     */
    void release();

}
