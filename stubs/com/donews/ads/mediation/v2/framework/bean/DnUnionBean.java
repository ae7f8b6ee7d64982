package com.donews.ads.mediation.v2.framework.bean;

import adstub.AdStub;

/**
 * Stand-in for DoNews's SDK (com.donews), in stubs/: the loaded ad's figures, handed over through
 * onAdStatus.
 */
public class DnUnionBean {

    public String getCurrentEcpm() {
        return AdStub.ecpm();
    }
}
