/*
 * Receives a splash ad's show, click, dismissal and load-failure events.
 */
package com.alnedex.topon.view;

public interface SplashAdInterface {

    void onAdShow();

    void onAdOnClick();

    void onAdDismiss();

    void onAdLoadFail(String code, String msg);
}
