/*
 * Holds one recharge record: an order id, a float amount, an int count, an int status code and a
 * long creation time. Each value is stored and returned unchanged, and unset numbers read as 0.
 */
package com.quasanex.game.bean;

public class RechargeRecordBean {
    private String order_id;
    private float amount;
    private int ptb_cnt;
    private int status;
    /**
     * A long that defaults to 0 until set; this class fixes no unit for it.
     */
    private long create_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getPtb_cnt() {
        return ptb_cnt;
    }

    public void setPtb_cnt(int ptb_cnt) {
        this.ptb_cnt = ptb_cnt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
