/*
 * Holds the response key names for update data, such as app version, version name, download URL,
 * pay type dictionary and lowest version, as public mutable statics.
 */
package com.pribetra.plugin.net;

public final class UpdateKeys {
	public static String appVer = "app_ver";
	public static String verName = "ver_name";
	public static String downloadUrl = "download_url";
	public static String apk = "apk";
	public static String payTypeDic = "pay_type_dic";
	public static String wxpay = "wxpay";
	public static String psRootUrl = "ps_rooturl";
	public static String lowestVer = "lowest_ver";
}
