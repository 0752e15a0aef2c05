package com.game.sdk;

/**
 * The platform's address and this app's keys. SdkNativeManager.init fills them from the settings file shipped in the
 * app (assets/hs_sdk.properties); a field already set before init keeps its value, so a test or the start points
 * BASE_URL at the platform stand-in's port.
 */
public class SdkNativeConstant {
    public static String BASE_URL;
    public static String BASE_SUFFIX_URL;
    public static String HS_APPID;
    public static String HS_CLIENTID;
    public static String HS_CLIENTKEY;
    public static String HS_AGENT;
    public static String RSA_PUBLIC_KEY;
}
