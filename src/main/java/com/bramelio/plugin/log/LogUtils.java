/*
 * Writes info and warning messages to the Android log under the single shared tag bramelio.
 */
package com.bramelio.plugin.log;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtils {

    private static final String TAG = "bramelio";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
