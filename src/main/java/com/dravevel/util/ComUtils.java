/*
 * Small helpers for starting a screen, giving today's date and hiding the soft keyboard.
 */
package com.dravevel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ComUtils {

    /** Starts the screen of target's class with the extras. */
    public static void hrefActivity(Context context, Activity target, Bundle bundle) {
        // Only target's class is used, so any instance of the wanted activity will do.
        Intent intent = new Intent(context, target.getClass());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /** Today as yyyy-MM-dd. */
    public static String getNowDays() {
        // Builds a new formatter on each call, because SimpleDateFormat is not safe to share
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Today's date as the task lists send it. */
    public static String getNowYearNoMill() {
        // Returns the same text as getNowDays.
        return getNowDays();
    }

    public static void hideWindow(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
