package com.donews.ads.mediation.v2.api;

import android.app.Application;

import adstub.AdStub;

/**
 * Stand-in for DoNews's SDK (com.donews), in stubs/: records the app id; requests made before init
 * fail.
 */
public class DoNewsAdManagerHolder {

    private static final DoNewsAdManagerHolder INSTANCE = new DoNewsAdManagerHolder();

    public static void init(Application application, String appId) {
        AdStub.init("donews", appId);
    }

    public static DoNewsAdManagerHolder get() {
        return INSTANCE;
    }

    public DoNewsAdNative createDoNewsAdNative() {
        return new DoNewsAdNative();
    }
}
