/*
 * Lists request keys for payment calls as static strings: the public ones map names for token,
 * agent, bill number, pay type, amounts, goods and notification to their snake_case wire keys, and
 * the private ones below start as null.
 */
package com.pribetra.plugin.net;

public final class PayParams {
	/**
	 * All public keys are non-final, so reassigning one anywhere changes the key every later
	 * request uses.
	 */
	public static String tokenId = "token_id";
	public static String agentId = "agent_id";
	public static String agentName = "agent_name";
	public static String agentBillId = "agent_bill_id";
	public static String hyBillNo = "hy_bill_no";
	public static String payType = "pay_type";
	public static String phoneIp = "phone_ip";
	public static String note = "note";
	public static String totalAmt = "total_amt";
	public static String realAmt = "real_amt";
	public static String goodsName = "goods_name";
	public static String goodsNote = "goods_note";
	public static String goodsNum = "goods_num";
	public static String autoNotify = "auto_notify";
	public static String param = "param";

	/**
	 * Private with no initialiser, so each of these is null and only code inside this class could
	 * change it.
	 */
	private static String texNote;
	private static String realName;
	private static String idenType;
	private static String idenNo;
	private static String mobileNo;
	private static String cashType;
	private static String orgnzType;
	private static String shoppingCart;
	private static String storeType;
	private static String storeCode;
	private static String cashier;
	private static String traderDef1;
	private static String traderDef2;
	private static String bankCode;
	private static String cardType;
	private static String encryptFlag;
	private static String texAmt;
	private static String sign;
	private static String autoRecon;
	private static String returnUrl;
	private static String notifyUrl;
	private static String channelCode;
	private static String fixed;
	private static String shopCode;
	private static String clientIp;
	private static String issueNo;
	private static String cusId;
	private static String supportCardType;
	private static String clientType;
}
