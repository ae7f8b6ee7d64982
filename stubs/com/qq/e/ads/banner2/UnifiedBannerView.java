package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import adstub.AdStub;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: a banner that holds a placeholder once loaded.
 */
public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Only receive, exposure and click are ever sent here; close and left-application never are.
     */
    public void loadAD() {
        AdStub.request("ylh", posId, (code, msg) -> listener.onNoAD(new AdError(Integer.parseInt(code), msg)), () -> {
            listener.onADReceive();
            addView(AdStub.placeholder(getContext(), Color.rgb(0x55, 0x8B, 0x2F), () -> listener.onADExposure(), () -> listener.onADClicked()));
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
