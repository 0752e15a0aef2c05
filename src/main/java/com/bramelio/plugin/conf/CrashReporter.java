/*
 * Logs a failed task's throwable, with its stack trace, to the Android log at error level.
 */
package com.bramelio.plugin.conf;

import android.util.Log;

/**
 * 任务异常上报
 */
public final class CrashReporter {

    public static void report(Throwable e) {
        Log.e("CrashReporter", "任务异常", e);
    }
}
