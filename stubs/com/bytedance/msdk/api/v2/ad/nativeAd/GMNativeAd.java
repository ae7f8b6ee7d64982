package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import adstub.AdStub;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: a loaded express feed ad, rendered to
 * a placeholder.
 */
public class GMNativeAd {

    private final Context context;
    private GMNativeExpressAdListener listener;
    private View expressView;

    public GMNativeAd(Context context) {
        this.context = context;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports success and never onRenderFail, and gives the layout constants MATCH_PARENT
     * and WRAP_CONTENT (-1, -2) as its size.
     */
    public void render() {
        AdStub.post(() -> {
            expressView = AdStub.placeholder(context, Color.rgb(0x45, 0x27, 0xA0), () -> listener.onAdShow(), () -> listener.onAdClick());
            listener.onRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        });
    }

    public View getExpressView() {
        return expressView;
    }
}
