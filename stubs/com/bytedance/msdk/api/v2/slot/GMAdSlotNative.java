package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: an ad request's slot.
 */
public class GMAdSlotNative {

    /**
     * The request's settings; a placeholder ad ignores them.
     */
    public static class Builder {

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option value) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdOptionUtil.Option value) {
            return this;
        }

        public Builder setAdStyleType(int value) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int value) {
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
