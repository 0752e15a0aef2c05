/*
 * Adapts an object of any type to IPayListener by calling its methods of the same name,
 * reflectively, with the same arguments.
 */
package com.zenrotor.sdkpay.pay;

import com.zenrotor.sdkpay.reflect.ReflectUtils;

public class PluginPayListener implements IPayListener {

    private Object realListener;

    public PluginPayListener(Object realListener){
        super();
        this.realListener = realListener;
    }

    @Override
    public void paySuccess(String order_id, float real_amount) {
        ReflectUtils.reflect(realListener).method("paySuccess", order_id, real_amount);
    }

    @Override
    public void payFail(String order_id, float real_amount, boolean isCancel, String msg) {
        ReflectUtils.reflect(realListener).method("payFail", order_id, real_amount, isCancel, msg);
    }
}
