package com.alnedex.topon;

import android.app.Application;

import com.anythink.core.api.ATSDK;

/**
 * Starts the TopOn SDK. Ads can be requested from the helpers in adutils only after init.
 */
public class TopOnManager {

    public static void init(Application application, String appId, String appKey, boolean printLog) {
        // The log switch goes first, so the init itself is logged when printLog is true.
        ATSDK.setNetworkLogDebug(printLog);
        ATSDK.init(application, appId, appKey);
    }
}
