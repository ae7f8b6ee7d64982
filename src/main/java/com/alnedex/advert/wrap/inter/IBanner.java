/*
 * Contract for a banner ad: init gives the activity and ad id, showAd puts the banner into a
 * ViewGroup and reports events to BannerCallBack, and release ends its use.
 */
package com.alnedex.advert.wrap.inter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.listener.BannerCallBack;

public interface IBanner {

    /**
     * 初始化
     *
     * @param activity
     * @param adId
     */
    void init(Activity activity, String adId);

    /**
     * 显示广告
     */
    void showAd(ViewGroup viewGroup, BannerCallBack bannerCallBack);

    /**
     * 释放资源
     */
    void release();

}
