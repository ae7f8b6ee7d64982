/*
 * Keeps persistent per-format close counters in a private SharedPreferences file. AdvertHelper
 * increments a counter on each video close and then reads it back to report to the close callback.
 */
package com.alnedex.advert.wrap;

import android.content.Context;
import android.content.SharedPreferences;

public class AdvertDataHelper {

    private static final String NAME = "AdvertDataHelper";

    private static final String TABLE_CLOSE_COUNT = "TABLE_CLOSE_COUNT";
    private static final String FULL_CLOSE_COUNT = "FULL_CLOSE_COUNT";
    private static final String REWARD_CLOSE_COUNT = "REWARD_CLOSE_COUNT";
    private static Context context;

    /**
     * Must run before any count method, because getSP dereferences this context; AdvertManager
     * passes the Application.
     */
    public static void init(Context context) {
        AdvertDataHelper.context = context;
    }

    public static void addTableCount() {
        addCount(TABLE_CLOSE_COUNT);
    }

    public static void addRewardCount() {
        addCount(REWARD_CLOSE_COUNT);
    }

    public static void addFullCount() {
        addCount(FULL_CLOSE_COUNT);
    }

    public static int getTableCount() {
        return getCount(TABLE_CLOSE_COUNT);
    }

    public static int getRewardCount() {
        return getCount(REWARD_CLOSE_COUNT);
    }

    public static int getFullCount() {
        return getCount(FULL_CLOSE_COUNT);
    }

    private static int getCount(String key) {
        return getSP().getInt(key, 0);
    }

    /**
     * A missing key counts as 0. apply updates the in-memory value at once, so a getCount right
     * after an add sees it: 0 stored becomes 1 reported.
     */
    private static void addCount(String key) {
        int count = getSP().getInt(key, 0) + 1;
        getSP().edit().putInt(key, count).apply();
    }

    private static SharedPreferences getSP() {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

}
