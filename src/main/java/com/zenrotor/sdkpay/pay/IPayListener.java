/*
 * Callback pair that a payment implementation uses to report the outcome; both callbacks carry the
 * order id and the amount.
 */
package com.zenrotor.sdkpay.pay;

/**
 * 支付结果回调
 */
public interface IPayListener {

    void paySuccess(String order_id, float real_amount);

    /**
     * @param queryOrder 是否还需向服务器查询订单状态
     */
    void payFail(String order_id, float real_amount, boolean queryOrder, String msg);
}
