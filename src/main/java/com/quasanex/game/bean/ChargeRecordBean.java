/*
 * Describes one charge record with ids, amounts, counts, status codes and timestamps, exposed only
 * through getters.
 */
package com.quasanex.game.bean;

public class ChargeRecordBean {

    /**
     * No constructor or setter assigns any field, so through ordinary calls every getter returns
     * its default (0, 0.0f or null); any other value can only arrive by reflection.
     */
    private int id;
    private String order_id;
    private int mem_id;
    private int from_id;
    private float amount;
    private float real_amount;
    private int ptn_cnt;
    private int rebate_cnt;
    private float discount;
    private String payway;
    private String ip;
    /**
     * status and back_status are separate int codes; nothing here ties them together or limits
     * their range.
     */
    private int status;
    private int back_status;
    /**
     * create_time and update_time are both long, and no method here checks that one comes before
     * the other.
     */
    private long create_time;
    private long update_time;
    private String remark;
    private String username;
    private String agent_name;


    public int getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getMem_id() {
        return mem_id;
    }

    public int getFrom_id() {
        return from_id;
    }

    public float getAmount() {
        return amount;
    }

    public float getReal_amount() {
        return real_amount;
    }

    public int getPtn_cnt() {
        return ptn_cnt;
    }

    public int getRebate_cnt() {
        return rebate_cnt;
    }

    public float getDiscount() {
        return discount;
    }

    public String getPayway() {
        return payway;
    }

    public String getIp() {
        return ip;
    }

    public int getStatus() {
        return status;
    }

    public int getBack_status() {
        return back_status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }

    public String getAgent_name() {
        return agent_name;
    }
}
