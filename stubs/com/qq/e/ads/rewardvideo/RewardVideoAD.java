package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

import adstub.AdStub;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: a reward video that plays to its end once shown.
 */
public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdStub.request("ylh", posId, (code, msg) -> listener.onError(new AdError(Integer.parseInt(code), msg)), () -> {
            loaded = true;
            shown = false;
            listener.onADLoad();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /**
     * The reward map is always empty, and a show before loading or a second show does nothing.
     */
    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        AdStub.post(() -> listener.onADShow(), () -> listener.onVideoComplete(),
                () -> listener.onReward(Collections.emptyMap()), () -> listener.onADClose());
    }

    public String getECPMLevel() {
        return AdStub.ecpm();
    }
}
