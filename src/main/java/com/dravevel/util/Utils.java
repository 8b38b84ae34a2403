/*
 * Helpers that act on the app's current activity, or start the dialler from the application
 * context.
 */
package com.dravevel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.dravevel.activity.SmartApplication;

public class Utils {

    public static void hideInputWindow() {
        // May be null when no activity is current, in which case nothing happens.
        Activity activity = SmartApplication.getInstance().currentActivity();
        if (activity != null) {
            ComUtils.hideWindow(activity);
        }
    }

    /** Opens the dialler with the number. */
    public static void justCall(String phone) {
        Context context = SmartApplication.getInstance();
        // ACTION_DIAL only fills in the number; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
