package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: an ad request's slot.
 */
public class GMAdSlotBanner {

    /**
     * The request's settings; a placeholder ad ignores them.
     */
    public static class Builder {

        public Builder setBannerSize(int value) {
            return this;
        }

        public Builder setRefreshTime(int value) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean value) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
