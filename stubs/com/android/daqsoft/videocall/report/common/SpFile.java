package com.android.daqsoft.videocall.report.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the video-call module's SpFile (a vendor module not served by any registry): a
 * SharedPreferences store that the host application initialises.
 */
public class SpFile {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("SpFile", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
