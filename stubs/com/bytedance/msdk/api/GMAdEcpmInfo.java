package com.bytedance.msdk.api;

import adstub.AdStub;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: the shown ad's eCPM.
 */
public class GMAdEcpmInfo {

    public String getPreEcpm() {
        return AdStub.ecpm();
    }
}
