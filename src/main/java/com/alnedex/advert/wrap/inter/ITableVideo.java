/*
 * Contract matching IRewardVideo method for method: init with a load callback, loadAd, showAd
 * returning whether it showed, getEcpm and release.
 */
package com.alnedex.advert.wrap.inter;

import android.app.Activity;

import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public interface ITableVideo {
    void init(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack);

    void loadAd();

    boolean showAd(VideoCallBack videoCallBack);

    double getEcpm();

    void release();
}
