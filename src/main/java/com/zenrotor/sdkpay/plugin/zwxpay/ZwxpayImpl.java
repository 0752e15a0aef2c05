/*
 * Opens a payment page for one order and later reports how that order ended. startPay reads a
 * prepay id and a prepay URL from the order's JSON token. It saves the listener, amount and order
 * id in fields, hands the URL to WebViewManager and sets isPaying. While isPaying is set, each
 * onResume asks CheckOderManager for the state of that prepay id. The callback maps that state to
 * paySuccess or payFail and then clears the flag, so startPay must run before onResume does
 * anything.
 */
package com.zenrotor.sdkpay.plugin.zwxpay;

import android.app.Activity;

import com.zenrotor.sdkpay.domain.PayResultBean;
import com.zenrotor.sdkpay.pay.IPayListener;
import com.zenrotor.sdkpay.plugin.IHuoPay;
import com.zenrotor.sdkpay.util.NotProguard;
import com.zwxpay.android.h5_library.manager.CheckOderManager;
import com.zwxpay.android.h5_library.manager.WebViewManager;

import org.json.JSONObject;

public class ZwxpayImpl extends IHuoPay
{

    /**
     * Taken from the token in startPay and used as the order key when onResume queries the payment
     * state.
     */
    private String prepay_id;
    private Activity mActivity;
    /**
     * Set only after the payment view is opened and cleared in the state callback, so a resume
     * with no pending payment skips the query.
     */
    private boolean isPaying;
    private float money;
    private IPayListener iPayListener;
    private String orderId;//订单号

    @NotProguard
    @Override
    public void startPay(Activity mActivity, IPayListener iPayListener, float money, PayResultBean bean) throws Exception {
        String token = bean.getToken();
        // A token that is not valid JSON makes this constructor throw, and startPay passes the
        // exception on before any field is set; optString gives an empty string for a missing key.
        JSONObject jsonObject = new JSONObject(token);
        ZwxPayResult payResult = new ZwxPayResult();
        payResult.setPrepay_id(jsonObject.optString("prepay_id"));
        payResult.setPrepay_url(jsonObject.optString("prepay_url"));

        this.iPayListener = iPayListener;
        this.money = money;
        this.mActivity = mActivity;

        this.orderId = bean.getOrder_id();
        prepay_id = payResult.getPrepay_id();
        // The suffix starts with an ampersand, so it extends an existing query string: a
        // prepay_url of p?a=1 becomes p?a=1&type=android.
        String url = payResult.getPrepay_url()+"&type=android";

        WebViewManager webViewManager = new WebViewManager(mActivity, true);
        webViewManager.showWeiXinView(url);
        // If building or showing the view throws, this line is never reached, so onResume will not
        // query for this order.
        isPaying = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaying) {
            CheckOderManager checkOderManager = new CheckOderManager();
            checkOderManager.checkState(mActivity, prepay_id, new CheckOderManager.QueryPayListener() {
                @Override
                public void getPayState(String payState) {

                    // Comparing from the literal side means a null payState matches no branch and
                    // falls through to the final else, which reports a failure.
                    if ("SUCCESS".equalsIgnoreCase(payState)) {
                        if (iPayListener!=null){
                            iPayListener.paySuccess(orderId, money);
                        }

                    }else if ("NOTPAY".equalsIgnoreCase(payState)) {
                        if (iPayListener!=null){
                            iPayListener.payFail(orderId, money, false, "未支付");
                        }
                    }else if ("CLOSED".equalsIgnoreCase(payState)) {
                        if (iPayListener!=null){
                            iPayListener.payFail(orderId, money, false, "已关闭");
                        }

                    } else if ("PAYERROR".equalsIgnoreCase(payState)) {
                        if (iPayListener!=null){
                            iPayListener.payFail(orderId, money, false, "支付失败");
                        }
                    }else {
                        if (iPayListener!=null){
                            iPayListener.payFail(orderId, money, false, "支付失败");
                        }
                    }

                    // Cleared whatever the state was, so later resumes neither query again nor
                    // report this order a second time.
                    isPaying = false;
                }
            });

        }

    }



    /**
     * Holds the two values parsed from the token; startPay copies them out straight away.
     */
    @NotProguard
    public static class ZwxPayResult{
        private String prepay_id;
        private String prepay_url;

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getPrepay_url() {
            return prepay_url;
        }

        public void setPrepay_url(String prepay_url) {
            this.prepay_url = prepay_url;
        }
    }

}
