/*
 * Keeps SDK values in one private SharedPreferences file: a device id, the last initialisation
 * time, and free-form string and boolean entries under caller-chosen keys. Each write uses commit,
 * so it is saved synchronously before the method returns.
 */
package com.zenrotor.sdkjar.util.local.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrotor.sdkjar.util.NotProguard;

import java.util.Date;

/**
 * SharedPreferences的工具辅助类<br/>
 * 使用包路径前缀名作为SharedPreferences的文件名<br/>
 * 用于在sdk同一进程内使用由本库保存的数据
 */
@NotProguard
public class AppPreference {
    private SharedPreferences sharedPreferences;
    private final String PREF_FILE_NAME = "com.zenrotor.huounion.sdk.pref";

    private static final String PREF_DEVICE_ID = "pref_device_id";
    private static final String PREF_LAST_INIT_TIME = "pref_last_init_time";

    public AppPreference(Context context) {
        // Every instance opens the same named file, so separate instances share one set of data.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    //region 基本信息

    public void setDeviceId(final String value) {
        sharedPreferences.edit().putString(PREF_DEVICE_ID, value).commit();
    }

    public String getDeviceId() {
        // An absent id reads as an empty string, the same as one stored empty.
        return sharedPreferences.getString(PREF_DEVICE_ID, "");
    }

    public void updateLastInitTime() {
        // Stores milliseconds since the epoch, and getLastInitTime returns 0 until this has run
        // once.
        sharedPreferences.edit().putLong(PREF_LAST_INIT_TIME, new Date().getTime()).commit();
    }

    public long getLastInitTime() {
        return sharedPreferences.getLong(PREF_LAST_INIT_TIME, 0L);
    }
    //endregion 基本信息

    //region 其它数据

    /**
     * 追加保存字符串
     *
     * @param separator 多个字符串之后追加的分隔符
     */
    public String appendExtraStr(final String key, String extra, final String separator) {
        String tmp = getExtraStr(key);
        // An empty or missing value takes no separator: appending "b" with "," to "a" gives "a,b",
        // but to nothing gives just "b".
        if (!TextUtils.isEmpty(tmp)) {
            extra = tmp + separator + extra;
        }
        sharedPreferences.edit().putString(key, extra).commit();
        return extra;
    }

    public void setExtraStr(final String key, final String val) {
        sharedPreferences.edit().putString(key, val).commit();
    }

    /**
     * 如果key有对应的字符串，则返回该字符串，否则返回空字符串
     */
    public String getExtraStr(final String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setExtraBoolean(final String key, final boolean val) {
        sharedPreferences.edit().putBoolean(key, val).commit();
    }

    /**
     * 如果key有对应的boolean，则返回该值，否则返回false
     */
    public boolean getExtraBoolean(final String key) {
        return sharedPreferences.getBoolean(key, false);
    }
    //endregion 其它数据
}
