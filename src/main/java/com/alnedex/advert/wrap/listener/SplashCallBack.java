/*
 * Receives a splash ad's display, click, skip, dismissal and error events.
 */
package com.alnedex.advert.wrap.listener;

public interface SplashCallBack {

    void onSplashShow();

    void onSplashClick();

    void onSplashSkip();

    void onSplashDismiss();

    void onError(String code, String msg);
}
