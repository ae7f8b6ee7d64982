/*
 * Callback the interstitial managers call each time an ad finishes loading.
 */
package com.alnedex.topon.view;

public interface TopOnVideoLoadInterface {

    void onVideoLoad();
}
