/*
 * Reports load success or failure of a video ad, without details.
 */
package com.alnedex.advert.wrap.listener;

public interface VideoLoadCallBack {
    void onLoad();

    void onLoadFail();
}
