/*
 * Static helpers that read facts about the Android device: root and storage checks, screen
 * metrics, network state, telephony identifiers, the app's requested SMS permissions and a MAC
 * address. getMacAddress is the one chained flow: it tries the wlan0 interface, then the interface
 * holding the first non-loopback IPv4-style address, then WifiManager. If all of these fail, it
 * may switch wifi on briefly to read the address. The screen helpers combine a reflective
 * real-size read with the deprecated display size.
 */
package com.brinetec.android.plugin.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceInfo
{
  public static boolean isRooted()
  {
    // Only the two listed su paths are checked.
    return (new File("/system/bin/su").exists()) || (new File("/system/xbin/su").exists());
  }

  public static boolean isSdCardMounted()
  {
    return Environment.getExternalStorageState().equals("mounted");
  }

  /**
   * Returns true as soon as the shell command is launched; the exit status is not read and the
   * process is not waited on.
   */
  public static boolean setFullPermission(String fileName) throws IOException
  {
    Runtime.getRuntime().exec("chmod 755 " + fileName);

    return true;
  }

  /**
   * Each source is used only if it gives non-null, and the first hit wins. The wifi toggle is a
   * last resort.
   */
  public static String getMacAddress(Context context)
  {
    String sMacAddress = getWlanMacAddress();

    if (sMacAddress != null) {
      return sMacAddress;
    }

    sMacAddress = getInetMacAddress();

    if (sMacAddress != null) {
      return sMacAddress;
    }

    sMacAddress = getWifiMacAddress(context);

    if (sMacAddress != null) {
      return sMacAddress;
    }
    boolean bWifiEnabled = ensureWifiEnabled(context);

    // The first read happens at once and each retry waits 100 ms, so at most ten reads and about
    // 900 ms of sleeping. An interrupt is printed and polling goes on.
    for (int i = 0; i < 10; i++) {
      if (i != 0)
        try {
          Thread.sleep(100L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      sMacAddress = getWifiMacAddress(context);

      if (sMacAddress != null) {
        break;
      }
    }

    // Wifi is switched off only when this call switched it on, so a user's existing wifi setting
    // is left alone.
    if (bWifiEnabled) {
      disableWifi(context);
    }

    return sMacAddress;
  }

  private static String getWifiMacAddress(Context context)
  {
    WifiManager wifiMgr = (WifiManager)context.getApplicationContext().getSystemService("wifi");
    WifiInfo info = wifiMgr.getConnectionInfo();
    // A missing connection info or address becomes null, so getMacAddress moves on to its next
    // step.
    if ((info == null) || (info.getMacAddress() == null)) {
      return null;
    }
    // placeholder address reported when the real one is hidden
    if ("02:00:00:00:00:00".equals(info.getMacAddress().trim()))
    {
      return null;
    }

    return info.getMacAddress().trim();
  }

  private static String getInetMacAddress() {
    String Mac = null;

    try
    {
      // Any exception here, including a failed address lookup, leaves Mac null.
      byte[] mac = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();

      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < mac.length; i++) {
        if (i != 0) {
          buf.append(':');
        }
        String s = Integer.toHexString(mac[i] & 0xFF);
        // The int 0 concatenates with the string, so byte 0x0A gives "a", then "0a", and after
        // upper-casing "0A".
        buf.append(s.length() == 1 ? 0 + s : s);
      }
      Mac = buf.toString().toUpperCase();
    }
    catch (Exception localException)
    {
    }
    return Mac;
  }

  private static String getWlanMacAddress() {
    try {
      List<NetworkInterface> nilist = Collections.list(
        NetworkInterface.getNetworkInterfaces());

      for (NetworkInterface ni : nilist) {
        // Only an interface named wlan0 (in any case) is used. If it has no hardware address, the
        // method returns null at once rather than trying other interfaces.
        if (!ni.getName().equalsIgnoreCase("wlan0"))
          continue;
        byte[] mac = ni.getHardwareAddress();

        if (mac == null) {
          return null;
        }

        StringBuilder buf = new StringBuilder();

        for (byte b : mac) {
          buf.append(String.format("%02X:", new Object[] { Byte.valueOf(b) }));
        }

        if (buf.length() > 0)
        {
          // Each byte adds "XX:", so bytes {0x1A, 0x2B} build "1A:2B:" and dropping the last colon
          // gives "1A:2B".
          buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  private static InetAddress getLocalInetAddress() {
    InetAddress mInetAddress = null;

    try {
      Enumeration enNetI = NetworkInterface.getNetworkInterfaces();

      while (enNetI.hasMoreElements()) {
        NetworkInterface netI = (NetworkInterface)enNetI.nextElement();

        Enumeration enumIpAddr = netI.getInetAddresses();

        while (enumIpAddr.hasMoreElements()) {
          mInetAddress = (InetAddress)enumIpAddr.nextElement();

          // The first non-loopback address whose text has no colon, so IPv6 addresses are skipped.
          if ((!mInetAddress.isLoopbackAddress()) && (mInetAddress.getHostAddress().indexOf(":") == -1)) {
            break;
          }
          // Reset so a rejected last address doesn't end the outer loop. If nothing matches, the
          // method returns null.
          mInetAddress = null;
        }

        if (mInetAddress != null)
          break;
      }
    }
    catch (SocketException localSocketException)
    {
      localSocketException.printStackTrace();
    }
    return mInetAddress;
  }

  private static boolean ensureWifiEnabled(Context context) {
    WifiManager wifiMgr = (WifiManager)context.getApplicationContext().getSystemService("wifi");

    // If the state is either listed value, wifi is not touched. Returning false then tells
    // getMacAddress not to disable it afterwards.
    if ((wifiMgr.getWifiState() == 3) || (wifiMgr.getWifiState() == 2)) {
      return false;
    }

    wifiMgr.setWifiEnabled(true);

    return true;
  }

  private static void disableWifi(Context context)
  {
    WifiManager wifiMgr = (WifiManager)context.getApplicationContext().getSystemService("wifi");

    wifiMgr.setWifiEnabled(false);
  }

  public static boolean isNetworkConnected(Context context)
  {
    ConnectivityManager cm = (ConnectivityManager)context
      .getSystemService("connectivity");
    NetworkInfo ni = cm.getActiveNetworkInfo();
    // Needs an active network that is both connected and available; no active network gives false.
    return (ni != null) && (ni.getState() == NetworkInfo.State.CONNECTED) && (ni.isAvailable());
  }

  public static boolean hasReceiveSmsPermission(Context context)
  {
    try {
      // Reads the permissions declared by this package, not whether the user has granted them. Any
      // lookup failure yields false.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);

      String[] permissions = packageInfo.requestedPermissions;
      if ((permissions == null) || (permissions.length < 1)) {
        return false;
      }
      for (String permission : permissions) {
        if ("android.permission.RECEIVE_SMS".equals(permission))
          return true;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean hasReadSmsPermission(Context context)
  {
    try {
      // Same check as hasReceiveSmsPermission, for the READ_SMS entry.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);

      String[] permissions = packageInfo.requestedPermissions;
      if ((permissions == null) || (permissions.length < 1)) {
        return false;
      }

      for (String permission : permissions) {
        if ("android.permission.READ_SMS".equals(permission))
          return true;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  public static String getPhoneNumber(Context context) {
    TelephonyManager tm = (TelephonyManager)context.getSystemService("phone");
    String ret = tm.getLine1Number();
    return ret;
  }

  public static String getImei(Context context) {
    TelephonyManager tm = (TelephonyManager)context.getSystemService("phone");
    String ret = tm.getDeviceId();
    return ret;
  }

  public static String getImsi(Context context) {
    TelephonyManager tm = (TelephonyManager)context.getSystemService("phone");
    String ret = tm.getSubscriberId();
    return ret;
  }
  /**
   * Renders each byte as two lowercase hex digits. For example, byte -1 becomes 255 and then "ff",
   * and byte 5 gets a leading "0" and becomes "05".
   */
  private static String bytesToHex(byte[] bytes) {
    StringBuffer md5str = new StringBuffer();

    int digital = 0;

    for (int i = 0; i < bytes.length; i++) {
      digital = bytes[i];

      if (digital < 0) {
        digital += 256;
      }
      if (digital < 16) {
        md5str.append("0");
      }
      md5str.append(Integer.toHexString(digital));
    }
    return String.valueOf(md5str);
  }

  public static int getScreenHeight(Activity activity)
  {
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics dm = new DisplayMetrics();
    @SuppressWarnings("rawtypes")
    Class c;
    int realHeight = 0;
    try {
      // getRealMetrics is called through reflection. If the call fails for any reason, the result
      // stays 0.
      c = Class.forName("android.view.Display");
      @SuppressWarnings({ "rawtypes", "unchecked" })
      Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
      method.invoke(display, dm);
      realHeight = dm.heightPixels;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return realHeight;
  }

  public static int[] getScreenSize(Context context) {
    WindowManager wm = (WindowManager)context.getSystemService("window");
    // Width and height come from the default display's older size getters, so this is the usable
    // area rather than the full physical height.
    @SuppressWarnings("deprecation")
    int[] screenSize = { wm.getDefaultDisplay().getWidth(), 
      wm.getDefaultDisplay().getHeight() };
    return screenSize;
  }

  public static int getBottomBarHeight(Context context) {
    int[] screenSize = getScreenSize(context);
    // The context must be an Activity, or the cast throws ClassCastException. The result is the
    // real height minus the usable height: for example, 1920 minus 1794 gives 126.
    return getScreenHeight((Activity)context) - screenSize[1];
  }
}
