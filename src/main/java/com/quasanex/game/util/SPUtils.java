/*
 * Reads and writes string and boolean settings in one private preferences file named "app_config",
 * reached through the application instance.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quasanex.game.base.HuoApplication;

/**
 * 应用设置的SharedPreferences
 */
public class SPUtils {
    private static final String FILE_NAME = "app_config";

    /**
     * Looked up on every call rather than cached, so the application instance must exist before
     * any call.
     */
    private static SharedPreferences sp() {
        return HuoApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value in memory.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
