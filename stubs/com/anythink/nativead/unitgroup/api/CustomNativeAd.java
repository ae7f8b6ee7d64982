package com.anythink.nativead.unitgroup.api;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: a native ad's content.
 */
public class CustomNativeAd {

    public String getTitle() {
        return "Ad";
    }
}
