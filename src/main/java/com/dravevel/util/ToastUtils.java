/*
 * Shows toasts from the application context and can replace the one still on screen.
 */
package com.dravevel.util;

import android.widget.Toast;

import com.dravevel.activity.SmartApplication;

public class ToastUtils {
    /**
     * False until init(true) is called, so by default toasts queue up.
     */
    private static boolean cancelPrevious;
    private static Toast toast;

    /** With true, a new toast replaces the one still showing. */
    public static void init(boolean isCancel) {
        cancelPrevious = isCancel;
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int duration) {
        // Only the last toast is tracked, so it is the only one that can be cancelled.
        if (cancelPrevious && toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(SmartApplication.getInstance(), msg, duration);
        toast.show();
    }
}
