/*
 * Receives an interstitial video's show, click, close and completion events, and errors with a
 * code and message.
 */
package com.alnedex.topon.view;

public interface InterstitialVideoManageInterface {

    void onInterstitialVideoAdShow();

    void onInterstitialVideoAdClick();

    void onInterstitialVideoAdClosed();

    void onInterstitialVideoComplete();

    void onInterstitialVideoError(String code, String msg);
}
