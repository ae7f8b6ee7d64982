/*
 * Receives a full-screen video's show, click, close, completion and error events.
 */
package com.alnedex.topon.view;

public interface FullVideoManageInterface {

    void onFullVideoAdShow();

    void onFullVideoAdClick();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onVideoError(String code, String msg);
}
