/*
 * Contract for a splash ad: init gives the activity and ad id, showAd loads and shows it in a
 * ViewGroup, and release ends use.
 */
package com.alnedex.advert.wrap.inter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.listener.SplashCallBack;

public interface ISplash {

    /**
     * 初始化
     *
     * @param activity
     * @param adId
     */
    void init(Activity activity, String adId);

    void showAd(ViewGroup viewGroup, SplashCallBack splashCallBack);

    /**
     * 释放资源
     */
    void release();

}
