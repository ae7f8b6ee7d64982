/*
 * Declares hooks for start, fail, close and click of table ads and for start, fail, complete and
 * click of reward ads, with a ready-made implementation.
 */
package com.alnedex.advert.wrap.intercept;

public interface AdvertInterceptor {

    /**
     * Shared default whose eight hooks all do nothing, for callers that need an interceptor but no
     * behaviour.
     */
    AdvertInterceptor INSTANCE = new AdvertInterceptor() {
        @Override
        public void onTableStart() {

        }

        @Override
        public void onTableFail() {

        }

        @Override
        public void onTableClose() {

        }

        @Override
        public void onTableClick() {

        }

        @Override
        public void onRewardStart() {

        }

        @Override
        public void onRewardFail() {

        }

        @Override
        public void onRewardComplete() {

        }

        @Override
        public void onRewardClick() {

        }
    };

    void onTableStart();

    void onTableFail();

    void onTableClose();

    void onTableClick();

    void onRewardStart();

    void onRewardFail();

    void onRewardComplete();

    void onRewardClick();
}
