/*
 * Holds the global ad configuration. Each of the four init methods records which SDK was chosen,
 * sets up AdvertDataHelper, registers AdvertActivityLifecycleImp with the Application, starts that
 * SDK and installs the matching AdManagerFactory that AdvertHelper uses to create ad instances. Ad
 * unit ids are public static fields the app assigns, showAd starts as true, and the close
 * callback, load callback and reward overlay creator each occupy a single global slot.
 */
package com.alnedex.advert.wrap;

import android.app.Application;

import com.donews.ads.mediation.v2.api.DoNewsAdManagerHolder;
import com.donews.ads.mediation.v2.integral.DoNewsIntegralHolder;
import com.donews.ads.mediation.v2.suuid.api.DnSuuid;
import com.alnedex.advert.wrap.manager.AdManagerFactory;
import com.alnedex.advert.wrap.manager.donews.ADDNManager;
import com.alnedex.advert.wrap.manager.growmore.ADGMManager;
import com.alnedex.advert.wrap.manager.topon.ADTOManager;
import com.alnedex.advert.wrap.manager.ylh.ADYLHManager;
import com.alnedex.growmore.config.GrowMoreManager;
import com.alnedex.topon.TopOnManager;
import com.qq.e.comm.managers.GDTAdSdk;

public class AdvertManager {

    /**
     * Passed to the integral holder in initDN, so it must be assigned before that call.
     */
    public static String CHANNEL = "channel";

    private static final int INIT_TOP_ON = 1;
    private static final int INIT_GROW_MORE = 2;
    private static final int INIT_YLH = 3;
    public static final int INIT_DN = 4;
    /**
     * Stays 0 until an init method runs, so every isInit method returns false before then.
     */
    private static int initType;

    private static AdManagerFactory managerFactory;
    private static boolean showAd = true;

    /**
     * AdvertHelper reads these when it creates an instance, so they must be set before the
     * matching init or show call.
     */
    public static String TABLE_AD_ID;
    public static String REWARD_AD_ID;
    public static String SPLASH_AD_ID;
    public static String FEED_AD_ID;
    public static String BANNER_AD_ID;
    public static String FULL_AD_ID;

    private static CloseCallBack closeCallBack;
    private static LoadCallBack loadCallBack;
    private static RewardActivityViewCreator rewardActivityViewCreator;

    /**
     * Shared setup for every SDK init: the Application becomes the context for the close counters
     * and receives the lifecycle callbacks.
     */
    private static void init(Application application) {
        AdvertDataHelper.init(application);
        application.registerActivityLifecycleCallbacks(AdvertActivityLifecycleImp.INSTANCE);
    }

    public static void initTopOn(Application application, String appId, String appKey, boolean printLog) {
        initType = INIT_TOP_ON;
        init(application);
        TopOnManager.init(application, appId, appKey, printLog);
        managerFactory = new ADTOManager();
    }

    public static void initGrowMore(Application application, String appId, String appName, boolean printLog) {
        initType = INIT_GROW_MORE;
        init(application);
        GrowMoreManager.init(application, appId, appName, printLog);
        managerFactory = new ADGMManager();
    }

    public static void initYLH(Application application, String appId) {
        initType = INIT_YLH;
        init(application);
        GDTAdSdk.init(application, appId);
        managerFactory = new ADYLHManager();
    }

    public static void initDN(Application application, String appId) {
        initType = INIT_DN;
        init(application);
        DoNewsAdManagerHolder.init(application, appId);
        // The id returned by DnSuuid is passed, together with CHANNEL, to the integral holder.
        String suuid = DnSuuid.getInstance().getSuuid(application);
        DoNewsIntegralHolder.getInstance().init(application, CHANNEL, suuid, true);
        managerFactory = new ADDNManager();
    }

    public static void setShowAd(boolean show) {
        showAd = show;
    }

    public static boolean isShowAd() {
        return showAd;
    }

    public static void setCloseCallBack(CloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public static CloseCallBack getCloseCallBack() {
        return closeCallBack;
    }

    public static LoadCallBack getLoadCallBack() {
        return loadCallBack;
    }

    public static void setLoadCallBack(LoadCallBack loadCallBack) {
        AdvertManager.loadCallBack = loadCallBack;
    }

    /**
     * AdvertHelper sets this for the duration of a reward show and clears it on close;
     * AdvertActivityLifecycleImp reads it when an activity is created.
     */
    public static void setRewardActivityViewCreator(RewardActivityViewCreator rewardActivityViewCreator) {
        AdvertManager.rewardActivityViewCreator = rewardActivityViewCreator;
    }

    public static RewardActivityViewCreator getRewardActivityViewCreator() {
        return rewardActivityViewCreator;
    }

    public static boolean isInitTopOn() {
        return initType == INIT_TOP_ON;
    }

    public static boolean isInitGrowMore() {
        return initType == INIT_GROW_MORE;
    }

    public static boolean isInitYLH() {
        return initType == INIT_YLH;
    }

    public static boolean isInitDN() {
        return initType == INIT_DN;
    }

    public static AdManagerFactory getManagerFactory() {
        return managerFactory;
    }

    /**
     * The count is the persistent total of closes for that format, including the one being
     * reported.
     */
    public interface CloseCallBack {

        void onFullVideoClose(int count);

        void onTableVideoClose(int count);

        void onRewardVideoClose(int count);

    }

    /**
     * AdvertHelper invokes these from the factory's load callbacks, reading the slot at the moment
     * loading finishes.
     */
    public interface LoadCallBack {

        void onFullVideoLoad();

        void onTableVideoLoad();

        void onRewardVideoLoad();

    }
}
