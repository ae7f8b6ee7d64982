/*
 * Receives a banner ad's display, click, close and error events.
 */
package com.alnedex.advert.wrap.listener;

public interface BannerCallBack {

    void onBannerShow();

    void onBannerOpened();

    void onBannerClicked();

    void onBannerClosed();

    void onBannerError(String code, String msg);
}
