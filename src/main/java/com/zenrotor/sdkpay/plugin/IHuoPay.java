/*
 * Base class for payment method implementations. startPay begins payment with the activity, the
 * listener to report to, the amount and the order info, and may throw. The lifecycle hooks are
 * empty by default, so implementations override only the ones their flow needs.
 */
package com.zenrotor.sdkpay.plugin;

import android.app.Activity;
import android.content.Intent;

import com.zenrotor.sdkpay.domain.PayResultBean;
import com.zenrotor.sdkpay.pay.IPayListener;

/**
 * 支付方式的实现基类，实现类按 plugin.支付方式.支付方式Impl 命名，由HuoPayApi反射创建
 */
public abstract class IHuoPay {

    public abstract void startPay(Activity activity, IPayListener iPayListener, float money, PayResultBean payResultBean) throws Exception;

    /**
     * 支付页面回到前台
     */
    public void onResume() {
    }

    /**
     * 支付页面收到的返回结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 支付页面销毁
     */
    public void onDestory() {
    }
}
