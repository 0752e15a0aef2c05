package com.game.sdk.so;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Install-wide counters kept on the device.
 */
public class SdkNative {
    private static final String PREFS = "hs_sdk_native";
    private static final String KEY_OPEN_CNT = "install_open_cnt";

    /**
     * Counts one more start of the app on this install and returns the count (1 on the first start).
     */
    public static int addInstallOpenCnt(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int cnt = sp.getInt(KEY_OPEN_CNT, 0) + 1;
        sp.edit().putInt(KEY_OPEN_CNT, cnt).apply();
        return cnt;
    }
}
