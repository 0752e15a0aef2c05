/* Stand-in for AndroidUtilCode's StringUtils (utilcode 1.30 needs androidx, not served here). */
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** True when s is null or holds only whitespace. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
