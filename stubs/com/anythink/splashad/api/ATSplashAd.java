package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: a splash placeholder dismissed after a 5
 * second countdown.
 */
public class ATSplashAd {

    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The requested size; the placeholder fills its container, so it is not used here.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        AdStub.request("topon", placementId, (code, msg) -> listener.onNoAdError(new AdError(code, msg)),
                () -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo();
        AdStub.splash(container, Color.rgb(0xC6, 0x28, 0x28), () -> listener.onAdShow(info),
                () -> listener.onAdClick(info), () -> listener.onAdDismiss(info, null));
    }
}
