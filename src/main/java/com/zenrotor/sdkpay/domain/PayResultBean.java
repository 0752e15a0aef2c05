/*
 * Data holder for the payment info returned when an order is placed: pay type, order id, token,
 * status, an ext string and the real amount. It is handed to a payment implementation's startPay
 * together with the result listener.
 */
package com.zenrotor.sdkpay.domain;

import com.zenrotor.sdkpay.util.NotProguard;

/**
 * 下单返回的支付信息，交给对应支付方式的实现去拉起支付
 */
@NotProguard
public class PayResultBean {
    private String paytype;
    private String order_id;
    private String token;
    private String status;
    private String ext;
    /**
     * Stored as a float, matching the float amounts in the IPayListener callbacks.
     */
    private float real_amount;

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public float getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(float real_amount) {
        this.real_amount = real_amount;
    }
}
