/*
 * Emptiness checks for null, text, object arrays, collections and maps.
 */
package com.dravevel.util;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        // Primitive arrays such as int[] are not Object[], so they fall through and count as not
        // empty.
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        // Any other non-null object counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static String BackNotNullStr(String str) {
        // Both null and the text "null" become "".
        return str == null || "null".equals(str) ? "" : str;
    }
}
