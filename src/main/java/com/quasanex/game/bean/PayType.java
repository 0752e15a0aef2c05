/*
 * Read-only description of one payment option: name, int mem_rate, rebate_cnt, icon, pay_way and
 * url. It has no setters and no constructor arguments, so each field keeps its default unless it
 * is set by reflection.
 */
package com.quasanex.game.bean;

public class PayType {
    private String name;
    private int mem_rate;

    public String getName() {
        return name;
    }

    public int getMem_rate() {
        return mem_rate;
    }

    public int getRebate_cnt() {
        return rebate_cnt;
    }

    public String getIcon() {
        return icon;
    }

    public String getPay_way() {
        return pay_way;
    }

    public String getUrl() {
        return url;
    }

    private int rebate_cnt;

    private String icon;
    private String pay_way;
    private String url;
}
