/*
 * Payment commands from page script, carrying the page's raw strings; JSCommonApi calls them on
 * the UI thread.
 */
package com.zenrotor.sdkweb.view;

/**
 * 网页中发起的支付，由承载网页的界面实现
 */
public interface IPayHandler {
    void huoGood(String goodJson);

    void huoPay(String json);

    void callGood(String params);

    void payNotify(String order);

    void payResult(String status, String orderId, String money, String gateway);
}
