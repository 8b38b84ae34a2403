package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the JPush client (a push service, not served for Android here): push is never
 * stopped, and the tags and alias it is given are kept.
 */
public class JPushInterface {
    public static Set<String> tags = new HashSet<>();
    public static String alias;

    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = new HashSet<>(newTags);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
