/*
 * Launches a UnionPay payment from a server-issued token and reports its outcome to a listener.
 * startPay stores the listener, amount, activity and order id in fields, then hands control to
 * UPPayAssistEx. The result arrives later through onActivityResult, which reads those fields, so
 * startPay must run first.
 */
package com.zenrotor.sdkpay.plugin.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.zenrotor.sdkpay.domain.PayResultBean;
import com.zenrotor.sdkpay.pay.IPayListener;
import com.zenrotor.sdkpay.plugin.IHuoPay;
import com.zenrotor.sdkpay.util.NotProguard;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionpayImpl extends IHuoPay {
	private IPayListener iPayListener;
	private String orderId;
	private Activity mActivity;
	private float money;

	@Override
	public void startPay(Activity activity, IPayListener iPayListener, float money, PayResultBean res) throws JSONException {
		// The token must be a JSON object holding "tn" and "mode"; a missing key throws
		// JSONException before any field is set.
		JSONObject json = new JSONObject(res.getToken());

		UnionPayResult payResult = new UnionPayResult();
		payResult.setMode(json.getString("mode"));
		payResult.setTn(json.getString("tn"));

		this.iPayListener = iPayListener;
		this.money = money;
		this.mActivity = activity;
		orderId = res.getOrder_id();
		UPPayAssistEx.startPay(activity, null, null, payResult.getTn(), payResult.getMode());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent ends the call without notifying the listener.
		if (data == null) {
			return;
		}
		String str = data.getExtras().getString("pay_result");
		// Any other pay_result value is ignored; fail and cancel both call payFail with false,
		// differing only in message.
		if (str.equalsIgnoreCase("success")) {
			iPayListener.paySuccess(orderId, money);
		} else if (str.equalsIgnoreCase("fail")) {
			iPayListener.payFail(orderId, money, false, "支付失败！");
		} else if (str.equalsIgnoreCase("cancel")) {
			iPayListener.payFail(orderId, money, false, "用户取消了支付！");
		}
	}

	@NotProguard
	public static class UnionPayResult {
		private String tn;
		private String mode;

		public String getTn() {
			return tn;
		}

		public void setTn(final String tn) {
			this.tn = tn;
		}

		public String getMode() {
			return mode;
		}

		public void setMode(final String mode) {
			this.mode = mode;
		}

		@Override
		public String toString() {
			return "UnionPayResult{" +
					"tn='" + tn + '\'' +
					", mode='" + mode + '\'' +
					'}';
		}
	}
}
