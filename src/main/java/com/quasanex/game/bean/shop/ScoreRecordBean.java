/*
 * Holds one record with an id, a goods name, an order id, a shipping status, a creation time, an
 * integral and a quantity, all read only through getters.
 */
package com.quasanex.game.bean.shop;

public class ScoreRecordBean {

    private int id;
    private String goods_name;
    private String order_id;
    private int shipping_status;
    private long create_time;
    /**
     * integral is a String while num is an int, so a caller must parse integral before combining
     * the two, for example when multiplying by num.
     */
    private String integral;
    private int num;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getIntegral() {
        return integral;
    }

    public int getNum() {
        return num;
    }

}
