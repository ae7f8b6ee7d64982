package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

import adstub.AdStub;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: records the app id; requests made
 * before initialize fail.
 */
public class GMMediationAdSdk {

    public static void initialize(Context context, GMAdConfig config) {
        AdStub.init("gromore", config.getAppId());
        if (config.isDebug()) {
            Log.d("GMMediationAdSdk", "initialize " + config.getAppId() + " " + config.getAppName());
        }
    }
}
