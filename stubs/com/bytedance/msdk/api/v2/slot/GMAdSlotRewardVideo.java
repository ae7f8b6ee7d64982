/*
 * Unlike the SDK's builder, which keeps each setting for the request, build here returns an empty
 * slot.
 */
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Stand-in for GroMore's SDK (com.bytedance.msdk), in stubs/: an ad request's slot.
 */
public class GMAdSlotRewardVideo {

    /**
     * The request's settings; a placeholder ad ignores them.
     */
    public static class Builder {

        public Builder setMuted(boolean value) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option value) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option value) {
            return this;
        }

        public Builder setCustomData(Map<String, Object> value) {
            return this;
        }

        public Builder setRewardName(String value) {
            return this;
        }

        public Builder setRewardAmount(int value) {
            return this;
        }

        public Builder setUserID(String value) {
            return this;
        }

        public Builder setOrientation(int value) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
