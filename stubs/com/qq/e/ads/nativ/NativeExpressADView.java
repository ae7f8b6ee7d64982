package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import adstub.AdStub;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: an express feed ad that renders a placeholder.
 */
public class NativeExpressADView extends FrameLayout {

    private final NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Always reports success; onRenderFail, onADClosed and onADLeftApplication are never sent from
     * here.
     */
    public void render() {
        AdStub.post(() -> {
            removeAllViews();
            addView(AdStub.placeholder(getContext(), Color.rgb(0x6A, 0x1B, 0x9A),
                    () -> listener.onADExposure(this), () -> listener.onADClicked(this)));
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
