/*
 * Holds the detail of one withdrawal application: two amounts, the order number, the method and a
 * time, each with a plain getter and setter.
 */
package com.quasanex.game.bean;

public class ApplyRecordDetailBean {
    /**
     * Stored as float, whereas ApplyRecordBean keeps the same amounts as double, so copying
     * between the two can lose precision.
     */
    private float amount;// 申请金额
    private float real_amount;// 实际到账
    private String order_id;// 订单号
    private String payname;// 提现方式
    private long create_time;// 申请时间
    public float getAmount() {
        return amount;
    }
    public void setAmount(float amount) {
        this.amount = amount;
    }
    public float getReal_amount() {
        return real_amount;
    }
    public void setReal_amount(float real_amount) {
        this.real_amount = real_amount;
    }
    public String getOrder_id() {
        return order_id;
    }
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    public String getPayname() {
        return payname;
    }
    public void setPayname(String payname) {
        this.payname = payname;
    }
    public long getCreate_time() {
        return create_time;
    }
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

}
