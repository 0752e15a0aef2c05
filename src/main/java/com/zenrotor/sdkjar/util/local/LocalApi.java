/*
 * Provides one shared object that keeps the device id, the last init time and free-form key/value
 * extras through AppPreference, and reads, appends to or clears the uncaught-exception log through
 * UncaughtExceptionFile. The instance is built on the first getInstance call, when the holder
 * class is first loaded, so Utils.getApp() must already return the application by then.
 */
package com.zenrotor.sdkjar.util.local;

import com.blankj.utilcode.util.Utils;
import com.zenrotor.sdkjar.util.local.file.UncaughtExceptionFile;
import com.zenrotor.sdkjar.util.local.preference.AppPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 本地数据获取和存储
 */
public class LocalApi {
    private final AppPreference appPreference;
    private final UncaughtExceptionFile exceptionFileUtil;
    private final SimpleDateFormat dateFormat;

    private LocalApi() {
        appPreference = new AppPreference(Utils.getApp());
        exceptionFileUtil = new UncaughtExceptionFile(Utils.getApp());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * The JVM initialises this holder class once, on first access, so the instance is created
     * lazily and only one is ever built, even when several threads call getInstance.
     */
    static private class SingletonHolder {
        static private LocalApi instance = new LocalApi();
    }

    static public LocalApi getInstance() {
        return SingletonHolder.instance;
    }

    //region 基本信息

    public void setDeviceId(String deviceId) {
        appPreference.setDeviceId(deviceId);
    }

    public String getDeviceId() {
        return appPreference.getDeviceId();
    }

    /**
     * 判断当天是否已经初始化过，初始化过就不需要再此初始化
     *
     * @return true:当天尚未初始化过<br/>false:当天已经初始化过
     */
    public boolean isFirstInitToday() {
        //最后一次初始化的时间
        long lastInitTime = appPreference.getLastInitTime();
        //获取当天零点零分零秒时的时间戳
        Calendar calendar = Calendar.getInstance();
        // Keeps today's year, month and day and sets the time to 00:00:00 in the default time
        // zone. For example, a last init yesterday at 23:00 is earlier than today's start and
        // gives true, while one today at 08:00 gives false.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                , 0, 0, 0);
        return lastInitTime < calendar.getTimeInMillis();
    }

    /**
     * 更新最后一次初始化时间
     */
    public void updateLastInitTime() {
        appPreference.updateLastInitTime();
    }
    //endregion 基本信息

    //region 其它数据

    /**
     * 存储布尔值
     */
    public void prefSetExtraBoolean(String key, boolean value) {
        appPreference.setExtraBoolean(key, value);
    }

    /**
     * 获取布尔值
     */
    public boolean prefGetExtraBoolean(String key) {
        return appPreference.getExtraBoolean(key);
    }

    /**
     * 存储字符串
     */
    public void prefSetExtra(String key, String value) {
        appPreference.setExtraStr(key, value);
    }

    /**
     * 追加保存字符串
     *
     * @param separator 多个字符串之后追加的分隔符
     */
    public String prefAppendExtra(String key, String value, String separator) {
        return appPreference.appendExtraStr(key, value, separator);
    }

    /**
     * 获取指定key的字符串值
     */
    public String prefGetExtra(String key) {
        return appPreference.getExtraStr(key);
    }
    //endregion 其它数据

    //region 异常日志

    /**
     * 获取上一次的异常日志
     */
    public String getUncaughtExceptionLog() {
        return exceptionFileUtil.getDataFromFile();
    }

    /**
     * 清空异常日志
     */
    public void clearExceptionLog() {
        // An empty string makes the file layer open the log without append, which truncates it to
        // nothing instead of adding to it.
        exceptionFileUtil.saveFileData("");
    }

    /**
     * 追加异常日志
     */
    public void appendUncaughtExceptionLog(String log) {
        // Non-empty text is added after the existing log; passing an empty string here would clear
        // the log instead of appending.
        exceptionFileUtil.saveFileData(log);
    }
    //endregion 异常日志
}
