package com.anythink.core.api;

import adstub.AdStub;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: the shown ad's info.
 */
public class ATAdInfo {

    public double getEcpm() {
        return Double.parseDouble(AdStub.ecpm());
    }
}
