package com.dravevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.activity.SmartApplication;

/**
 * The app's SharedPreferences. The value under SERVER (for example "http://127.0.0.1:8080"), when
 * set, points every request of the app at that server: serverUrl keeps the path of an address and
 * replaces its scheme, host and port.
 */
public class SPUtil {
    public static final String SERVER = "server";

    private static SharedPreferences preferences() {
        return SmartApplication.getInstance().getSharedPreferences("smart_scenic", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).commit();
    }

    public static String serverUrl(String url) {
        String server = getString(SERVER);
        int hostStart = url.indexOf("://");
        if (server.isEmpty() || hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        return server + (pathStart < 0 ? "/" : url.substring(pathStart));
    }
}
