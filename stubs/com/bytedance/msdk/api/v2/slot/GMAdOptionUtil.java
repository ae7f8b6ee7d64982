package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: the per-network options the project
 * passes on unread.
 */
public class GMAdOptionUtil {

    public static Option getGMAdSlotBaiduOption() {
        return new Option();
    }

    public static Option getGMAdSlotGDTOption() {
        return new Option();
    }

    public static Option getAdmobNativeAdOptions() {
        return new Option();
    }

    public static class Option {

        public Option build() {
            return this;
        }
    }
}
