package com.donews.ads.mediation.v2.integral;

import android.content.Context;

/**
 * Stand-in for DoNews's SDK (com.donews), in stubs/: the integral service, started with the app's
 * channel and suuid.
 */
public class DoNewsIntegralHolder {

    private static final DoNewsIntegralHolder INSTANCE = new DoNewsIntegralHolder();

    private String channel;
    private String suuid;

    public static DoNewsIntegralHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, String suuid, boolean debug) {
        this.channel = channel;
        this.suuid = suuid;
    }

    public String getChannel() {
        return channel;
    }

    public String getSuuid() {
        return suuid;
    }
}
