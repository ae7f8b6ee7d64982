package com.qq.e.ads.cfg;

/**
 * Stand-in for YLH's SDK (com.qq.e), in stubs/: video play options; a placeholder ad has no video.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
