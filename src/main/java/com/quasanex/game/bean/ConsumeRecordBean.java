/*
 * Describes one consumption order with game, product, payment and time fields, exposed only
 * through getters, so any value other than a default must come from outside ordinary method calls.
 */
package com.quasanex.game.bean;

public class ConsumeRecordBean {

    private String order_id;

    private String app_id;

    private String gamename;

    /**
     * amount and real_amount are Strings, not numbers, so any arithmetic needs parsing and must
     * cope with null or malformed text.
     */
    private String amount;

    private String real_amount;

    private String product_id;

    private String product_name;

    private String payway;

    private int status;

    private long pay_time;


    public String getOrder_id() {
        return order_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getGamename() {
        return gamename;
    }

    public String getAmount() {
        return amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPayway() {
        return payway;
    }

    public int getStatus() {
        return status;
    }

    public long getPay_time() {
        return pay_time;
    }

}
