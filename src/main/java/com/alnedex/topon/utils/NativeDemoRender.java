/*
 * Renders a TopOn native ad as a single TextView. createView builds a centred, white-on-blue text
 * view. renderAdView puts the ad's title in it, makes it the only clickable view, and hands it to
 * the subclass through onRenderSuccessfully. getClickView returns the same list object every time,
 * and that list is refilled on each render.
 */
package com.alnedex.topon.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a native ad's view in code and fills it from the ad. Callers take the finished view from
 * onRenderSuccessfully and bind clicks to getClickView.
 */
public abstract class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {

    private final Context context;
    private final List<View> clickViews = new ArrayList<>();

    public NativeDemoRender(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, int networkFirmId) {
        // Uses the context given to the constructor, not the parameter; networkFirmId is ignored,
        // so every network gets the same view.
        TextView titleView = new TextView(this.context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        return titleView;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        ((TextView) view).setText(ad.getTitle());
        // Clearing first keeps exactly one view in the list after each render, so clicks bind only
        // to the latest one.
        clickViews.clear();
        clickViews.add(view);
        // Called last, after the text and the click list are set, so the subclass sees a finished
        // view.
        onRenderSuccessfully(view);
    }

    public List<View> getClickView() {
        return clickViews;
    }

    public abstract void onRenderSuccessfully(View view);
}
