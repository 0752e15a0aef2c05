/*
 * Static helpers that log an exception with its stack trace and read JSON fields, turning any
 * lookup error into a null or zero result.
 */
package com.pribetra.plugin.util;

import android.util.Log;

import org.json.JSONObject;

public final class ErrorUtil
{

  public static void logException(Exception localException,String tag)
  {
    Log.e("Exception", tag + "产生了例外：" + getStackTraceString(localException));
  }

  /**
   * Builds "message:\n" followed by one frame per line, e.g. "boom:\nA.run(A.java:5)\n"; a null
   * message gives a "null:" first line.
   */
  public static String getStackTraceString(Exception localException)
  {
      String str = localException.getMessage() + ":\n";

      for (int i = 0; i < localException.getStackTrace().length; i++) {
          StackTraceElement localStackTraceElement = localException.getStackTrace()[i];
          str = str + localStackTraceElement.toString() + "\n";
      }
      return str;
  }

  /**
   * Returns null when the key is missing or getString rejects the value.
   */
  public static String getStringOrNull(JSONObject paramJSONObject, String paramString)
  {
      String str=null;
      try {
          str = paramJSONObject.getString(paramString);
      }
      catch (Exception localException)
      {

      }
      return str;

  }

  /**
   * Returns 0 whenever the key is missing or getInt cannot read its value as an int.
   */
  public static int getIntOrZero(JSONObject paramJSONObject, String paramString, int paramInt)
  {

      int i=0;
      try {
          i = paramJSONObject.getInt(paramString);
      }
      catch (Exception localException)
      {
      }
      return i;

  }
}
