package com.anythink.core.api;

/**
 * Stand-in for TopOn's SDK (com.anythink), in stubs/: what checkAdStatus reports.
 */
public class ATAdStatusInfo {

    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(ATAdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public ATAdInfo getATTopAdInfo() {
        return topAdInfo;
    }
}
