/*
 * Receives a feed ad's render result, display outcome and clicks.
 */
package com.alnedex.advert.wrap.listener;

public interface FeedCallBack {

    void onFeedRenderSuccess();

    void onFeedRenderFail(String code, String msg);

    void onFeedShow();

    void onFeedShowFail(String msg);

    void onFeedClick();
}
