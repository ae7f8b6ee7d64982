package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: records the app id; requests made before init
 * fail.
 */
public class ATSDK {

    private static boolean networkLogDebug;

    public static void init(Context context, String appId, String appKey) {
        AdStub.init("topon", appId);
        if (networkLogDebug) {
            Log.d("ATSDK", "init " + appId);
        }
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }
}
