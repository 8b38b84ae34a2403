/*
 * Logs under one shared tag and shows short toasts.
 */
package com.dravevel.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class LogUtils {
    private static final String TAG = "SmartScenic";

    public static void e(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void t(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
