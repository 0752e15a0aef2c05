package com.quasanex.game;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zhiwan428.huosuapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zhiwan428";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.0";
  public static final int projectCode = 428;
  public static final String HAS_H5 = "0";
  public static final String HAS_THIRD_LOGIN = "0";
  public static final String USE_PLATFORM_MONEY = "1";
  public static final String qq_appid = "";
  public static final String qq_appkey = "";
  public static final String wx_appid = "";
  public static final String wx_appkey = "";
  public static final String wb_appid = "";
  public static final String wb_appkey = "";
  public static final String wb_directurl = "";
}
