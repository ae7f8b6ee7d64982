/*
 * Builds a GroMore config from the app id, app name and debug switch, then passes it with the
 * Application to the SDK's initialize.
 */
package com.alnedex.growmore.config;

import android.app.Application;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore SDK with the app's id and name.
 */
public class GrowMoreManager {

    /**
     * printLog maps to setDebug. Each call builds a new config and initializes again.
     */
    public static void init(Application application, String appId, String appName, boolean printLog) {
        GMAdConfig config = new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(printLog)
                .build();
        GMMediationAdSdk.initialize(application, config);
    }
}
