/*
 * Formats the current time through DateUtil.
 */
package com.dravevel.util;

import java.util.Date;

public class TimeUtils {

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getNowTimeString() {
        return DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }
}
