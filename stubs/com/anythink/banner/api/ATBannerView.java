/*
 * Loads no real ad: loadAd only adds a green placeholder, or fails if ATSDK.init was skipped or
 * the id is empty.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: a banner that holds a placeholder once
 * loaded.
 */
public class ATBannerView extends FrameLayout {

    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.request("topon", placementId, (code, msg) -> listener.onBannerFailed(new AdError(code, msg)), () -> {
            removeAllViews();
            addView(AdStub.placeholder(getContext(), Color.rgb(0x2E, 0x7D, 0x32),
                    () -> listener.onBannerShow(new ATAdInfo()), () -> listener.onBannerClicked(new ATAdInfo())));
            listener.onBannerLoaded();
        });
    }
}
