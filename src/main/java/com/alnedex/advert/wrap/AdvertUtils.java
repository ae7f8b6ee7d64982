/*
 * Recognizes SDK reward activities by comparing the activity class's simple name, ignoring case,
 * against four fixed names.
 */
package com.alnedex.advert.wrap;

import android.app.Activity;

public class AdvertUtils {

    // Matches the activity classes ad SDKs use to present reward videos.
    public static boolean isRewardActivty(Activity activity) {
        // The simple name drops the package, so any activity class with one of these names
        // matches.
        String className = activity.getClass().getSimpleName();
        if (className.equalsIgnoreCase("PortraitADActivity")) {
            return true;
        }
        if (className.equalsIgnoreCase("AdActivity")) {
            return true;
        }
        if (className.equalsIgnoreCase("KsRewardVideoActivity")) {
            return true;
        }
        if (className.equalsIgnoreCase("Stub_Standard_Portrait_Activity")) {
            return true;
        }
        return false;
    }

}
