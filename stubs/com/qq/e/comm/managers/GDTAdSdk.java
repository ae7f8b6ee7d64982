package com.qq.e.comm.managers;

import android.content.Context;

import adstub.AdStub;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: records the app id; requests made before init fail.
 */
public class GDTAdSdk {

    public static void init(Context context, String appId) {
        AdStub.init("ylh", appId);
    }
}
