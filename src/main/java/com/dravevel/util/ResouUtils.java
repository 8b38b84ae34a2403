/*
 * Resolves a drawable from the application context, so callers need no activity.
 */
package com.dravevel.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.dravevel.activity.SmartApplication;

public class ResouUtils {

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(SmartApplication.getInstance(), resId);
    }
}
