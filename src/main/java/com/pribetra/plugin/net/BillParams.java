/*
 * Collects request parameter names for bill calls as static strings: URL, bill status and device
 * id hold their snake_case wire keys, while the private fields below have no initialiser and so
 * start as null.
 */
package com.pribetra.plugin.net;

public final class BillParams {
	/**
	 * These keys are public and non-final, so a reassignment anywhere changes the key every later
	 * reader sees.
	 */
	public static String URL = "url";
	public static String billStatus = "bill_status";
	public static String deviceId = "device_id";

	/**
	 * Private with no initialiser, so each of these is null and only code inside this class could
	 * set it.
	 */
	private static String packFlag;
	private static String extParam;
	private static String depAlter;
	private static String totalFee;
	private static String upersonName;
	private static String upersonIden;
	private static String upersonCode;
	private static String upersonType;
	private static String wxChl;
	private static String version;
	private static String useRedis;
	private static String zcPack;
	private static String busCode;
	private static String busBrief;
	private static String payWay;
	private static String bindBillNo;
	private static String passBackParams;
	private static String appId;
	private static String notifyUrl;
	private static String msgExt;
	private static String goodsInf;
	private static String couponFlag;
	private static String wxOpenId;
	private static String beneficiary;
	private static String payNum;
	private static String payAuthCode;
	private static String subAppId;
	private static String appKey;
	private static String cardNo;
	private static String cardName;
	private static String cardType;
	private static String storeKey;
	private static String storeType;
	private static String phoneType;
	private static String phonePos;
	private static String phoneId;
}
