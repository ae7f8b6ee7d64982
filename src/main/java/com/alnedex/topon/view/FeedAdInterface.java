/*
 * Receives a feed ad's rendered view and size, failures, shows and clicks.
 */
package com.alnedex.topon.view;

import android.view.View;

public interface FeedAdInterface {

    void onRenderSuccess(View view, int width, int height);

    void onRenderFail(String code, String msg);

    void onAdShow();

    void onAdClick();
}
