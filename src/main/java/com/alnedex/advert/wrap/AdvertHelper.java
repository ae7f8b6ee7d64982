/*
 * Static entry points for each ad format, all gated by AdvertManager.isShowAd. When ads are off,
 * most show methods fire the callback as if the ad had shown and finished, then return true. When
 * ads are on, init methods create one instance per activity through AdvertManager's factory and
 * store it in AdvertActivityLifecycleImp. The feed, reward and table show methods then use the
 * instance of the most recently registered activity, while splash and banner create theirs on
 * demand for the activity passed in. The video shows wrap the caller's callback so that
 * AdvertInterceptor is notified, and on close AdvertDataHelper's counter is bumped and reported to
 * the close callback before the caller hears of it. One of AdvertManager's init methods must have
 * set the factory before any call made while ads are on.
 */
package com.alnedex.advert.wrap;

import android.app.Activity;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;
import com.alnedex.advert.wrap.intercept.AdvertInterceptor;
import com.alnedex.advert.wrap.listener.BannerCallBack;
import com.alnedex.advert.wrap.listener.FeedCallBack;
import com.alnedex.advert.wrap.listener.SplashCallBack;
import com.alnedex.advert.wrap.listener.VideoCallBack;
import com.alnedex.advert.wrap.listener.VideoLoadCallBack;

public class AdvertHelper {

    /**
     * Does nothing when ads are off or when this activity already has a feed instance; otherwise
     * creates one for FEED_AD_ID.
     */
    public static void initFeed(Activity activity) {
        if (!AdvertManager.isShowAd()) {
            return;
        }
        IFeed instance = AdvertActivityLifecycleImp.INSTANCE.getFeedInstance(activity);
        if (instance != null) {
            return;
        }
        IFeed feedInstance = AdvertManager.getManagerFactory().initFeed(activity, AdvertManager.FEED_AD_ID);
        AdvertActivityLifecycleImp.INSTANCE.putFeedInstance(activity, feedInstance);
    }

    /**
     * Uses the feed instance of the most recently registered activity, not the activity that owns
     * parent. Returns false when initFeed has not made one for that activity.
     */
    public static boolean showFeed(ViewGroup parent, FeedCallBack callBack) {
        // When ads are off, the callback gets show and then render success, so callers carry on as
        // if the feed had appeared.
        if (!AdvertManager.isShowAd()) {
            if (callBack != null) {
                callBack.onFeedShow();
                callBack.onFeedRenderSuccess();
            }
            return true;
        }
        IFeed feed = AdvertActivityLifecycleImp.INSTANCE.getFeedInstance();
        if (feed == null) {
            return false;
        }
        return feed.show(parent, callBack);
    }

    public static void initRewardVideo(Activity activity) {
        if (!AdvertManager.isShowAd()) {
            return;
        }
        IRewardVideo rewardVideoInstance = AdvertActivityLifecycleImp.INSTANCE.getRewardVideoInstance(activity);
        if (rewardVideoInstance != null) {
            return;
        }
        // The global LoadCallBack is read when loading finishes, so whichever one is set at that
        // moment is notified; load failures are not reported onward.
        rewardVideoInstance = AdvertManager.getManagerFactory().initRewardVideo(activity, AdvertManager.REWARD_AD_ID, new VideoLoadCallBack() {
            @Override
            public void onLoad() {
                if (AdvertManager.getLoadCallBack() != null) {
                    AdvertManager.getLoadCallBack().onRewardVideoLoad();
                }
            }

            @Override
            public void onLoadFail() {

            }
        });
        AdvertActivityLifecycleImp.INSTANCE.putRewardInstance(activity, rewardVideoInstance);
    }

    public static boolean showRewardVideo(VideoCallBack callBack) {
        // Without a creator, the slot is set to null and no overlay is laid over the reward
        // activity.
        return showRewardVideo(callBack, null);
    }

    /**
     * The creator is held globally while this video shows and is cleared in onVideoClose. Returns
     * false, holding no creator, when the most recently registered activity has no reward instance.
     */
    public static boolean showRewardVideo(VideoCallBack callBack, RewardActivityViewCreator activityViewCreator) {
        if (!AdvertManager.isShowAd()) {
            if (callBack != null) {
                callBack.onVideoShow();
                callBack.onVideoClose();
            }
            return true;
        }
        IRewardVideo rewardVideo = AdvertActivityLifecycleImp.INSTANCE.getRewardVideoInstance();
        if (rewardVideo == null) {
            return false;
        }
        // Set before showAd so that onActivityCreated, which runs when the SDK opens its reward
        // activity, can find the creator.
        AdvertManager.setRewardActivityViewCreator(activityViewCreator);
        return rewardVideo.showAd(new VideoCallBack() {
            @Override
            public void onVideoShow() {
                AdvertInterceptor.INSTANCE.onRewardStart();
                if (callBack != null) {
                    callBack.onVideoShow();
                }
            }

            @Override
            public void onVideoClose() {
                // On close, the creator is cleared, then the counter is incremented before it is
                // read, so the close callback gets a count that includes this close: the third
                // close ever reports 3. The caller's callback runs last.
                AdvertInterceptor.INSTANCE.onRewardComplete();
                AdvertManager.setRewardActivityViewCreator(null);
                AdvertDataHelper.addRewardCount();
                if (AdvertManager.getCloseCallBack() != null) {
                    int count = AdvertDataHelper.getRewardCount();
                    AdvertManager.getCloseCallBack().onRewardVideoClose(count);
                }
                if (callBack != null) {
                    callBack.onVideoClose();
                }
            }

            @Override
            public void onVideoClick() {
                AdvertInterceptor.INSTANCE.onRewardClick();
                if (callBack != null) {
                    callBack.onVideoClick();
                }
            }

            @Override
            public void onVideoComplete() {
                if (callBack != null) {
                    callBack.onVideoComplete();
                }
            }

            @Override
            public void onVideoReward(boolean complete) {
                if (callBack != null) {
                    callBack.onVideoReward(complete);
                }
            }

            @Override
            public void onError(String code, String message) {
                // Errors only notify the interceptor and the caller; the close counter is not
                // bumped.
                AdvertInterceptor.INSTANCE.onRewardFail();
                if (callBack != null) {
                    callBack.onError(code, message);
                }
            }
        });
    }

    /**
     * Reports 0 when ads are off, or when the most recently registered activity has no reward
     * instance.
     */
    public static double getRewardVideoEcpm() {
        if (!AdvertManager.isShowAd()) {
            return 0;
        }
        IRewardVideo rewardVideo = AdvertActivityLifecycleImp.INSTANCE.getRewardVideoInstance();
        return rewardVideo == null ? 0 : rewardVideo.getEcpm();
    }

    /**
     * Mirrors initRewardVideo for TABLE_AD_ID, forwarding loads to onTableVideoLoad.
     */
    public static void initTableVideo(Activity activity) {
        if (!AdvertManager.isShowAd()) {
            return;
        }
        ITableVideo tableVideoInstance = AdvertActivityLifecycleImp.INSTANCE.getTableVideoInstance(activity);
        if (tableVideoInstance != null) {
            return;
        }
        tableVideoInstance = AdvertManager.getManagerFactory().initTableVideo(activity, AdvertManager.TABLE_AD_ID, new VideoLoadCallBack() {
            @Override
            public void onLoad() {
                if (AdvertManager.getLoadCallBack() != null) {
                    AdvertManager.getLoadCallBack().onTableVideoLoad();
                }
            }

            @Override
            public void onLoadFail() {

            }
        });
        AdvertActivityLifecycleImp.INSTANCE.putTableInstance(activity, tableVideoInstance);
    }

    /**
     * Follows the same path as showRewardVideo, but without an overlay creator.
     */
    public static boolean showTableVideo(VideoCallBack callBack) {
        if (!AdvertManager.isShowAd()) {
            if (callBack != null) {
                callBack.onVideoShow();
                callBack.onVideoClose();
            }
            return true;
        }
        ITableVideo tableVideo = AdvertActivityLifecycleImp.INSTANCE.getTableVideoInstance();
        if (tableVideo == null) {
            return false;
        }
        return tableVideo.showAd(new VideoCallBack() {
            @Override
            public void onVideoShow() {
                AdvertInterceptor.INSTANCE.onTableStart();
                if (callBack != null) {
                    callBack.onVideoShow();
                }
            }

            @Override
            public void onVideoClose() {
                AdvertInterceptor.INSTANCE.onTableClose();
                // The table counter is incremented before it is read, so the close callback
                // receives the count that includes this close.
                AdvertDataHelper.addTableCount();
                if (AdvertManager.getCloseCallBack() != null) {
                    int count = AdvertDataHelper.getTableCount();
                    AdvertManager.getCloseCallBack().onTableVideoClose(count);
                }
                if (callBack != null) {
                    callBack.onVideoClose();
                }
            }

            @Override
            public void onVideoClick() {
                AdvertInterceptor.INSTANCE.onTableClick();
                if (callBack != null) {
                    callBack.onVideoClick();
                }
            }


            @Override
            public void onVideoComplete() {
                if (callBack != null) {
                    callBack.onVideoComplete();
                }
            }

            // Reward events are not forwarded to the caller for this format.
            @Override
            public void onVideoReward(boolean complete) {

            }

            @Override
            public void onError(String code, String message) {
                AdvertInterceptor.INSTANCE.onTableFail();
                if (callBack != null) {
                    callBack.onError(code, message);
                }
            }
        });
    }

    /**
     * Returns 0 when ads are off or the most recently registered activity has no table instance.
     */
    public static double getTableVideoEcpm() {
        if (!AdvertManager.isShowAd()) {
            return 0;
        }
        ITableVideo tableVideo = AdvertActivityLifecycleImp.INSTANCE.getTableVideoInstance();
        return tableVideo == null ? 0 : tableVideo.getEcpm();
    }

    /**
     * When ads are off, the callback gets show and then skip. Otherwise the activity's splash
     * instance is reused or created and stored. If the factory returns null, nothing is shown and
     * the callback is never called.
     */
    public static void showSplash(Activity activity, ViewGroup parent, SplashCallBack callBack) {
        if (!AdvertManager.isShowAd()) {
            if (callBack != null) {
                callBack.onSplashShow();
                callBack.onSplashSkip();
            }
            return;
        }
        ISplash splashInstance = AdvertActivityLifecycleImp.INSTANCE.getSplashInstance(activity);
        if (splashInstance == null) {
            splashInstance = AdvertManager.getManagerFactory().initSplash(activity, AdvertManager.SPLASH_AD_ID);
            AdvertActivityLifecycleImp.INSTANCE.putSplashInstance(activity, splashInstance);
        }
        if (splashInstance != null) {
            splashInstance.showAd(parent, callBack);
        }
    }

    /**
     * Unlike the other show methods, this returns without touching the callback when ads are off.
     * When they are on, the banner is created once per activity and reused on later calls.
     */
    public static void showBanner(Activity activity, ViewGroup parent, BannerCallBack callBack) {
        if(!AdvertManager.isShowAd()){
            return;
        }
        IBanner banner = AdvertActivityLifecycleImp.INSTANCE.getBannerInstance(activity);
        if(banner == null){
            banner = AdvertManager.getManagerFactory().initBanner(activity, AdvertManager.BANNER_AD_ID);
            AdvertActivityLifecycleImp.INSTANCE.putBannerInstance(activity, banner);
        }
        if(banner != null){
            banner.showAd(parent, callBack);
        }
    }

}
