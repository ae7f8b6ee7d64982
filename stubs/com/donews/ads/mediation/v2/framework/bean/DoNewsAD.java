/*
 * Only the position id and container view survive build, while the SDK's request also carries the
 * sizes, orientation, time-out and user id.
 */
package com.donews.ads.mediation.v2.framework.bean;

import android.view.ViewGroup;

/**
 * Stand-in for DoNews's SDK (com.donews), in stubs/: an ad request.
 */
public class DoNewsAD {

    private final String positionId;
    private final ViewGroup view;

    private DoNewsAD(Builder builder) {
        positionId = builder.positionId;
        view = builder.view;
    }

    public String getPositionId() {
        return positionId;
    }

    public ViewGroup getView() {
        return view;
    }

    /**
     * Sizes, orientation, time-out and user id are the request's settings; a placeholder ad
     * ignores them.
     */
    public static class Builder {
        private String positionId;
        private ViewGroup view;

        public Builder setPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder setView(ViewGroup view) {
            this.view = view;
            return this;
        }

        public Builder setExpressViewWidth(int width) {
            return this;
        }

        public Builder setExpressViewHeight(int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public DoNewsAD build() {
            return new DoNewsAD(this);
        }
    }
}
