/*
 * Writes error-level log lines, either under the shared tag "game" or under a tag the caller
 * gives.
 */
package com.quasanex.game.util;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "game";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
