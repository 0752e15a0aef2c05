/*
 * Starts a payment by building an implementation class name from the pay type, loading that class
 * reflectively as IHuoPay and handing it the activity, listener, amount and order data.
 * startPluginPay takes the order as JSON and a listener of any type, wraps both, and then goes
 * through startPay. The implementation loaded last is kept, so onResume, onActivityResult and
 * onDestory are forwarded to it, and they do nothing until one has been loaded. Both start methods
 * return 1 on success and 0 if any step throws.
 */
package com.zenrotor.sdkpay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenrotor.sdkpay.domain.PayResultBean;
import com.zenrotor.sdkpay.pay.IPayListener;
import com.zenrotor.sdkpay.pay.PluginPayListener;
import com.zenrotor.sdkpay.plugin.IHuoPay;
import com.zenrotor.sdkpay.reflect.ReflectCacheHelp;
import com.zenrotor.sdkpay.util.NotProguard;

import org.json.JSONObject;

@NotProguard
public class HuoPayApi {

    /**
     * Stays null until init is called.
     */
    private Application application;

    public static HuoPayApi getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {

        public static final HuoPayApi instance = new HuoPayApi();
    }

    /**
     * 初始化sdk
     */
    public void init(Application application) {
        this.application = application;
    }

    private HuoPayApi() {
    }

    public Application getApplication() {
        return application;
    }

    @NotProguard
    public int startPay(Activity activity, IPayListener listener, float amount, PayResultBean payResultBean) {
        int returnValue = 1;
        try {
            String iHuoPayName = IHuoPay.class.getName();
            // Removes the simple name from the interface's full name, keeping its package with the
            // trailing dot.
            String assetPackageName = iHuoPayName.substring(0, iHuoPayName.lastIndexOf(IHuoPay.class.getSimpleName()));
            // For pay type "card" this gives "CardImpl", and the full name becomes IHuoPay's
            // package plus "card.CardImpl". An empty or null pay type throws here, so the method
            // returns 0.
            String assetClassName = payResultBean.getPaytype().substring(0, 1).toUpperCase()
                    + payResultBean.getPaytype().substring(1) + "Impl";
            String implClassName = new StringBuffer(assetPackageName).append(payResultBean.getPaytype()).append(".")
                    .append(assetClassName).toString();
            // The class is resolved with the listener's class loader. The field is assigned before
            // startPay runs, so lifecycle calls reach this implementation even if its startPay
            // throws.
            iHuoPay = (IHuoPay) ReflectCacheHelp.getObject(implClassName, listener.getClass().getClassLoader());
            iHuoPay.startPay(activity, listener, amount, payResultBean);
        } catch (Exception e) {
            e.printStackTrace();
            returnValue = 0;
        }

        return returnValue;
    }

    @NotProguard
    public int startPluginPay(Activity activity, Object realListener, float amount, String payResultBeanJson) {
        int returnValue = 1;
        try {
            // Malformed JSON throws here and makes the method return 0.
            JSONObject payResultBeanJsonObj = new JSONObject(payResultBeanJson);
            PayResultBean payResultBean = new PayResultBean();
            // optString yields "" for absent keys, so a missing paytype fails later inside
            // startPay. A missing real_amount defaults to 0.
            payResultBean.setPaytype(payResultBeanJsonObj.optString("paytype"));
            payResultBean.setOrder_id(payResultBeanJsonObj.optString("order_id"));
            payResultBean.setToken(payResultBeanJsonObj.optString("token"));
            payResultBean.setStatus(payResultBeanJsonObj.optString("status"));
            payResultBean.setExt(payResultBeanJsonObj.optString("ext"));
            payResultBean.setReal_amount((float) payResultBeanJsonObj.optDouble("real_amount", 0d));

            IPayListener payListener = new PluginPayListener(realListener);
            returnValue = startPay(activity, payListener, amount, payResultBean);
        } catch (Exception e) {
            e.printStackTrace();
            returnValue = 0;
        }

        return returnValue;
    }

    private IHuoPay iHuoPay;

    @NotProguard
    public void onResume(){
        if (iHuoPay != null) {
            iHuoPay.onResume();
        }
    }

    @NotProguard
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (iHuoPay != null) {
            iHuoPay.onActivityResult(requestCode, resultCode, data);
        }
    }

    @NotProguard
    public void onDestory(){
        if (iHuoPay != null) {
            iHuoPay.onDestory();
        }
    }
}
