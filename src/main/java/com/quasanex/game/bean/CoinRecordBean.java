/*
 * Records one points award: who received it, through which order, activity and rule, when, plus a
 * claim code, a signature and conversion data. Every field has a plain getter and setter, and the
 * full constructor fills every field except ia_name. No method relates the amounts to each other,
 * so integral, give_integral, cnt and gold_convert_rate are stored exactly as given.
 */
package com.quasanex.game.bean;

public class CoinRecordBean {

    private int id;
    /**
     * Kept as a String even though the other id fields are int, so comparing it with a numeric id
     * needs an explicit conversion.
     */
    private String mem_id;// 会员ID
    private String order_id;// 订单号
    private int give_integral;// 绑定积分的额度
    private int ia_id;// 活动ID
    private int ias_id;// 规则id
    private int ia_link_id;// 关联活动的id
    private long create_time; // 获取积分的时间
    private String act_code; // 领取码
    /**
     * Stored and returned unchanged; this class neither builds nor checks the signature.
     */
    private String sign; // 签名
    private String ia_name; // 任务名称
    private String act_name; // 参加活动的名称
    /**
     * A float holds whole numbers exactly only up to 2^24, so a count of 16777217 would be stored
     * as 16777216.
     */
    private float cnt; // 充值天数
    private int integral; //送的积分
    /**
     * A double rather than a float, and it is not applied to any value inside this class.
     */
    private double  gold_convert_rate;//积分与元宝的兑换比例

    public CoinRecordBean() {

    }

    /**
     * Arguments are positional: give_integral, ia_id, ias_id, ia_link_id and integral are all int,
     * so a swapped pair compiles without warning. ia_name is not a parameter and stays null until
     * setIa_name is called.
     */
    public CoinRecordBean(int id, String mem_id, String order_id,
                          int give_integral, int ia_id, int ias_id, int ia_link_id,
                          long create_time, String act_code, String sign,
                          String act_name, float cnt, int integral, double gold_convert_rate) {
        this.id = id;
        this.mem_id = mem_id;
        this.order_id = order_id;
        this.give_integral = give_integral;
        this.ia_id = ia_id;
        this.ias_id = ias_id;
        this.ia_link_id = ia_link_id;
        this.create_time = create_time;
        this.act_code = act_code;
        this.sign = sign;
        this.act_name = act_name;
        this.cnt = cnt;
        this.integral = integral;
        this.gold_convert_rate = gold_convert_rate;
    }

    public String getIa_name() {
        return ia_name;
    }

    public void setIa_name(String ia_name) {
        this.ia_name = ia_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMem_id() {
        return mem_id;
    }

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getGive_integral() {
        return give_integral;
    }

    public void setGive_integral(int give_integral) {
        this.give_integral = give_integral;
    }

    public int getIa_id() {
        return ia_id;
    }

    public void setIa_id(int ia_id) {
        this.ia_id = ia_id;
    }

    public int getIas_id() {
        return ias_id;
    }

    public void setIas_id(int ias_id) {
        this.ias_id = ias_id;
    }

    public int getIa_link_id() {
        return ia_link_id;
    }

    public void setIa_link_id(int ia_link_id) {
        this.ia_link_id = ia_link_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getAct_code() {
        return act_code;
    }

    public void setAct_code(String act_code) {
        this.act_code = act_code;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public float getCnt() {
        return cnt;
    }

    public void setCnt(float cnt) {
        this.cnt = cnt;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getGold_convert_rate() {
        return gold_convert_rate;
    }

    public void setGold_convert_rate(double gold_convert_rate) {
        this.gold_convert_rate = gold_convert_rate;
    }

}
