package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: an ad request's slot.
 */
public class GMAdSlotSplash {

    /**
     * The request's settings; a placeholder ad ignores them.
     */
    public static class Builder {

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean value) {
            return this;
        }

        public Builder setTimeOut(int value) {
            return this;
        }

        public Builder setSplashButtonType(int value) {
            return this;
        }

        public Builder setDownloadType(int value) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
