/*
 * renderAdView passes network firm id 0 and fixed content to the app's renderer, and prepare
 * ignores its layout params and only wires clicks.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: a loaded native ad, drawn by the app's
 * renderer.
 */
public class NativeAd {

    private ATNativeEventListener eventListener;

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    /**
     * A placeholder has no close button, so this listener is never called.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<CustomNativeAd> renderer) {
        View adView = renderer.createView(view.getContext(), 0);
        view.removeAllViews();
        view.addView(adView);
        AdStub.onShown(adView, () -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, new ATAdInfo());
            }
        });
        renderer.renderAdView(adView, new CustomNativeAd());
    }

    public void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, new ATAdInfo());
                }
            });
        }
    }
}
