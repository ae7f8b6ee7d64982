/*
 * Receives a TopOn banner's show, open, click, close and error events.
 */
package com.alnedex.topon.view;

public interface BannerInterface {

    void onAdShow();

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdError(String code, String msg);
}
