/*
 * Contract for a reward video: init takes a load callback, loadAd fetches, showAd returns whether
 * a ready ad was shown, and getEcpm reports its eCPM.
 */
package com.alnedex.advert.wrap.inter;

import android.app.Activity;

import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public interface IRewardVideo {
    void init(Activity activity, String adId, VideoLoadCallBack videoLoadCallBack);

    void loadAd();

    boolean showAd(VideoCallBack videoCallBack);

    double getEcpm();

    void release();

}
