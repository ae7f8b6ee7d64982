package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

import adstub.AdStub;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: requests express feed ads.
 */
public class GMUnifiedNativeAd {

    private Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores the slot, so one ad comes back whatever its ad count is; after destroy the list is
     * null.
     */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        AdStub.request("gromore", adUnitId, (code, msg) -> callback.onAdLoadedFail(new AdError(Integer.parseInt(code), msg)),
                () -> callback.onAdLoaded(context == null ? null : Collections.singletonList(new GMNativeAd(context))));
    }

    public void destroy() {
        context = null;
    }
}
