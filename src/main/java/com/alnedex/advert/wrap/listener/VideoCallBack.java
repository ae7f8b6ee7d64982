/*
 * Receives show, click, close, completion, reward-verification and error events of a video ad.
 */
package com.alnedex.advert.wrap.listener;

public interface VideoCallBack {

    void onVideoShow();

    void onVideoClick();

    void onVideoClose();

    void onVideoComplete();

    void onVideoReward(boolean verify);

    void onError(String code, String msg);
}
