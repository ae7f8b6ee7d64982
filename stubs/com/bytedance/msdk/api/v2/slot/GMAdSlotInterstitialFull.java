package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: an ad request's slot.
 */
public class GMAdSlotInterstitialFull {

    /**
     * The request's settings; a placeholder ad ignores them.
     */
    public static class Builder {

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option value) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option value) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setUserID(String value) {
            return this;
        }

        public Builder setOrientation(int value) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
