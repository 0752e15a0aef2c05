/* Stand-in for AndroidUtilCode's LogUtils (utilcode 1.30 needs androidx, not served here): logcat lines tagged with the calling class. */
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, null, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, null, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    private static void log(int priority, String tag, Object[] contents) {
        if (tag == null) {
            String caller = new Throwable().getStackTrace()[2].getClassName();
            tag = caller.substring(caller.lastIndexOf('.') + 1);
        }
        Log.println(priority, tag, TextUtils.join(" ", contents));
    }
}
