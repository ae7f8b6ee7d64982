package com.donews.ads.mediation.v2.suuid.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for DoNews's SDK (com.donews), in stubs/: one id per install, kept in SharedPreferences.
 */
public class DnSuuid {

    private static final DnSuuid INSTANCE = new DnSuuid();

    public static DnSuuid getInstance() {
        return INSTANCE;
    }

    public String getSuuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("DnSuuid", Context.MODE_PRIVATE);
        String suuid = sp.getString("suuid", null);
        if (suuid == null) {
            suuid = UUID.randomUUID().toString();
            sp.edit().putString("suuid", suuid).apply();
        }
        return suuid;
    }
}
