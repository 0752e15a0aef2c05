/*
 * Static helpers that gather device, network and app facts as strings or numbers. Most read from
 * the application instance held by Utils, while getLocalMac and getUserUa take a Context instead.
 * getDeviceId persists its result through LocalApi, so the id stays the same after the first call.
 * The other helpers query the system on every call.
 */
package com.zenrotor.sdkjar.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.Utils;
import com.zenrotor.sdkjar.util.local.LocalApi;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备信息获取
 */
public class HuoPhoneUtil {

    /**
     * 设备id：首次取ANDROID_ID（取不到则随机生成）并保存，之后一直使用保存的值
     */
    public static String getDeviceId() {
        // A stored id wins. Only when none is stored does the code fall back to ANDROID_ID, then
        // to a random UUID with its dashes removed (32 hex characters), and it stores whichever it
        // used.
        String deviceId = LocalApi.getInstance().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            LocalApi.getInstance().setDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * wifi的mac地址
     */
    public static String getLocalMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Returns an empty string when there is no connection info.
        return info == null ? "" : info.getMacAddress();
    }

    /**
     * 本机IPv4地址，没有则为空串
     */
    public static String getHostIP() {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order; IPv6
            // addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Also reached when no interface has a matching address or the enumeration fails.
        return "";
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOS() {
        return "android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 分辨率，宽x高
     */
    public static String getResolution() {
        DisplayMetrics metrics = Utils.getApp().getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /**
     * 网络环境：wifi、2g、3g、4g、5g，无网络为none
     */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected wifi network reports as wifi before subtypes are checked.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // The mobile subtype decides the generation. Anything not listed as 2G, LTE or NR,
        // including unknown types, reports as 3g.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "3g";
        }
    }

    /**
     * IMSI，取不到时为0
     */
    public static String getIMSI() {
        try {
            String imsi = telephony().getSubscriberId();
            // An empty or null id and a missing permission both give "0".
            return TextUtils.isEmpty(imsi) ? "0" : imsi;
        } catch (SecurityException e) {
            return "0";
        }
    }

    public static String getUserUa(Context context) {
        // The default user agent call exists from API 17 on; older systems fall back to the
        // http.agent system property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return WebSettings.getDefaultUserAgent(context);
        }
        return System.getProperty("http.agent");
    }

    /**
     * 可用存储空间（字节）
     */
    public static String getDiskState() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Available blocks times block size, with a long cast first so large volumes do not
        // overflow int: 1,000,000 blocks of 4096 bytes give 4,096,000,000.
        return String.valueOf((long) statFs.getAvailableBlocks() * statFs.getBlockSize());
    }

    /**
     * 开机时间（毫秒时间戳）
     */
    public static long getOpenTime() {
        // Current wall-clock time minus the time since boot gives the boot moment in epoch millis;
        // the result shifts if the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /**
     * 屏幕亮度 0-255
     */
    public static int getBrightness() {
        // Returns 0 when the setting is missing.
        return Settings.System.getInt(Utils.getApp().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public static boolean ishasSimCard() {
        // True only in the READY state; absent, locked or unknown SIM states count as no card.
        return telephony().getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 是否root：测试签名的系统或存在su
     */
    public static boolean isDeviceRooted() {
        // A build tagged with test keys counts as rooted; otherwise an su binary at any of the
        // three listed paths does.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用版本名
     */
    public static String getGameVersion() {
        Context context = Utils.getApp();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty when the app's own package cannot be found.
            return "";
        }
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
