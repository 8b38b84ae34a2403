package com.alibaba.idst.nls.internal.utils;

import android.util.Log;

/** Stand-in for the speech SDK's logger (a vendor AAR not served by any registry). */
public class L {
    public static void e(String msg) {
        Log.e("nls", msg);
    }
}
