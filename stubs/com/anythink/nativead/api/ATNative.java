package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: requests native ads.
 */
public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The requested size; the app's renderer sizes the view, so it is not used here.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        AdStub.request("topon", placementId, (code, msg) -> listener.onNativeAdLoadFail(new AdError(code, msg)), () -> {
            nativeAd = new NativeAd();
            listener.onNativeAdLoaded();
        });
    }

    /**
     * Hands the loaded ad over once; null when none is waiting.
     */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
