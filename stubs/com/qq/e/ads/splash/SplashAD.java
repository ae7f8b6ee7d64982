package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adstub.AdStub;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: a splash placeholder dismissed after a 5 second
 * countdown.
 */
public class SplashAD {

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Sends no onADTick, onADExposure or onADLoaded; only present, click and dismiss reach the
     * listener.
     */
    public void fetchAndShowIn(ViewGroup container) {
        AdStub.request("ylh", posId, (code, msg) -> listener.onNoAD(new AdError(Integer.parseInt(code), msg)),
                () -> AdStub.splash(container, Color.rgb(0xEF, 0x6C, 0x00), () -> listener.onADPresent(),
                        () -> listener.onADClicked(), () -> listener.onADDismissed()));
    }
}
