/*
 * Stores ad instances so AdvertHelper can find them either by a given activity or by the most
 * recently registered activity that is still alive. Each put method adds the activity to the list
 * once, in registration order, and keeps at most one instance per format for that activity.
 * AdvertManager's init registers INSTANCE as the Application's lifecycle callbacks, and those
 * callbacks drive cleanup. On destroy the activity leaves the list, each of the five format maps
 * drops it, and every removed instance is released. After that, the no-argument getters fall back
 * to the previously registered activity. The reward overlay depends on AdvertManager's creator
 * slot, which AdvertHelper fills only while a reward video is being shown.
 */
package com.alnedex.advert.wrap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alnedex.advert.wrap.inter.IBanner;
import com.alnedex.advert.wrap.inter.IFeed;
import com.alnedex.advert.wrap.inter.IRewardVideo;
import com.alnedex.advert.wrap.inter.ISplash;
import com.alnedex.advert.wrap.inter.ITableVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds ad instances per activity and releases them when that activity is destroyed. Only
 * activities passed to a put method are tracked. A network's reward activity created while a
 * reward video shows gets the RewardActivityViewCreator's view laid over it; every other lifecycle
 * callback except destroy does nothing.
 */
public class AdvertActivityLifecycleImp implements Application.ActivityLifecycleCallbacks {

    /**
     * The shared instance that AdvertManager registers with the Application and that AdvertHelper
     * calls directly.
     */
    public static AdvertActivityLifecycleImp INSTANCE = new AdvertActivityLifecycleImp();

    /**
     * Activities in registration order; the last entry is the one the no-argument getters read
     * from.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * One map per ad format, keyed by activity; each map holds only the first instance put for
     * that activity.
     */
    private final Map<Activity, IRewardVideo> rewardInstanceMap = new HashMap<>();
    private final Map<Activity, ITableVideo> tableInstanceMap = new HashMap<>();
    private final Map<Activity, IFeed> feedInstanceMap = new HashMap<>();
    private final Map<Activity, IBanner> bannerInstanceMap = new HashMap<>();
    private final Map<Activity, ISplash> splashInstanceMap = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        RewardActivityViewCreator creator = AdvertManager.getRewardActivityViewCreator();
        // Skips when no reward show is in progress (AdvertHelper clears the creator when the video
        // closes) or when the class name is not one of the known reward activities.
        if (creator == null || !AdvertUtils.isRewardActivty(activity)) {
            return;
        }
        // The overlay is added as the last child of the decor view, so it draws above the
        // activity's own content.
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final View view = creator.createView(activity);
        decorView.addView(view, creator.createLayoutParams());
        // The overlay is removed after dismissDelay milliseconds; for example, 3000 keeps it up
        // for three seconds.
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                decorView.removeView(view);
            }
        }, creator.dismissDelay());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the activity from the list first means the no-argument getters immediately fall
        // back to the previous registered activity.
        activities.remove(activity);
        releaseInstance(activity);
    }

    private void putActivity(Activity activity) {
        // Registering again does not move an activity to the end. After A, then B, then A again,
        // the list stays [A, B] and B stays active.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    // The most recently registered activity that is still alive, or null when there is none.
    private Activity getActiveActivity() {
        int size = activities.size();
        return size == 0 ? null : activities.get(size - 1);
    }

    public void putRewardInstance(Activity activity, IRewardVideo rewardInstance) {
        putActivity(activity);
        // The first instance stored wins; later puts for the same activity only make sure the
        // activity is registered.
        if (rewardInstanceMap.containsKey(activity)) {
            return;
        }
        rewardInstanceMap.put(activity, rewardInstance);
    }

    public void putTableInstance(Activity activity, ITableVideo tableInstance) {
        putActivity(activity);
        if (tableInstanceMap.containsKey(activity)) {
            return;
        }
        tableInstanceMap.put(activity, tableInstance);
    }

    public void putFeedInstance(Activity activity, IFeed feedInstance) {
        putActivity(activity);
        if (feedInstanceMap.containsKey(activity)) {
            return;
        }
        feedInstanceMap.put(activity, feedInstance);
    }

    public void putBannerInstance(Activity activity, IBanner bannerInstance) {
        putActivity(activity);
        if (bannerInstanceMap.containsKey(activity)) {
            return;
        }
        bannerInstanceMap.put(activity, bannerInstance);
    }

    public void putSplashInstance(Activity activity, ISplash splashInstance) {
        putActivity(activity);
        if (splashInstanceMap.containsKey(activity)) {
            return;
        }
        splashInstanceMap.put(activity, splashInstance);
    }

    /**
     * These getters use whatever activity getActiveActivity returns, which is the last one
     * registered, not necessarily the one on screen.
     */
    public IRewardVideo getRewardVideoInstance() {
        return rewardInstanceMap.get(getActiveActivity());
    }

    public ITableVideo getTableVideoInstance() {
        return tableInstanceMap.get(getActiveActivity());
    }

    public IFeed getFeedInstance() {
        return feedInstanceMap.get(getActiveActivity());
    }

    public IBanner getBannerInstance() {
        return bannerInstanceMap.get(getActiveActivity());
    }

    public ISplash getSplashInstance() {
        return splashInstanceMap.get(getActiveActivity());
    }

    /**
     * These look up by a specific activity; AdvertHelper uses them for init, splash and banner,
     * where it knows the owning activity.
     */
    public IRewardVideo getRewardVideoInstance(Activity activity) {
        return rewardInstanceMap.get(activity);
    }

    public ITableVideo getTableVideoInstance(Activity activity) {
        return tableInstanceMap.get(activity);
    }

    public IFeed getFeedInstance(Activity activity) {
        return feedInstanceMap.get(activity);
    }

    public IBanner getBannerInstance(Activity activity) {
        return bannerInstanceMap.get(activity);
    }

    public ISplash getSplashInstance(Activity activity) {
        return splashInstanceMap.get(activity);
    }

    /**
     * Every instance is fetched and removed from its map before any release call, so a lookup made
     * during a release no longer finds this activity's ads.
     */
    private void releaseInstance(Activity activity) {
        IRewardVideo rewardVideo = rewardInstanceMap.get(activity);
        ITableVideo tableVideo = tableInstanceMap.get(activity);
        IFeed feed = feedInstanceMap.get(activity);
        IBanner banner = bannerInstanceMap.get(activity);
        ISplash splash = splashInstanceMap.get(activity);

        rewardInstanceMap.remove(activity);
        tableInstanceMap.remove(activity);
        feedInstanceMap.remove(activity);
        bannerInstanceMap.remove(activity);
        splashInstanceMap.remove(activity);

        if(rewardVideo != null){
            rewardVideo.release();
        }
        if(tableVideo != null){
            tableVideo.release();
        }
        if (feed != null) {
            feed.release();
        }
        if(banner != null){
            banner.release();
        }
        if(splash != null){
            splash.release();
        }
    }
}
