/*
 * Carries one withdrawal application record as plain fields with getters and setters, plus a
 * display string and a selection flag that sit beside the record data. The no-argument constructor
 * leaves everything at defaults, and the nine-argument one fills every field except status_txt. No
 * method computes or validates anything, so amount and real_amount can differ in any way.
 */
package com.quasanex.game.bean;

public class ApplyRecordBean {
    public ApplyRecordBean() {

    }

    /**
     * Arguments are positional, and amount and real_amount are both double, so passing them in
     * swapped order compiles without any warning.
     */
    public ApplyRecordBean(int id, String status, String order_id,
                           double amount, double real_amount, String gamename, String payname,
                           long create_time, boolean checked) {
        super();
        this.id = id;
        this.status = status;
        this.order_id = order_id;
        this.amount = amount;
        this.real_amount = real_amount;
        this.gamename = gamename;
        this.payname = payname;
        this.create_time = create_time;
        this.checked = checked;
    }

    /**
     * Neither constructor sets this, so it stays null until setStatus_txt is called; nothing here
     * derives it from status.
     */
    private String status_txt;

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    private int id;
    private String status;// 提现状态
    private String order_id;// 订单号
    private double amount;// 申请金额
    private double real_amount;// 实际到账
    private String gamename;// 游戏名称
    private String payname;// 提现方式
    private long create_time;// 申请时间

    /**
     * Public and also wrapped by isChecked and setChecked, so it can be changed directly; both
     * routes read and write this same field.
     */
    public boolean checked;// 是否选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
