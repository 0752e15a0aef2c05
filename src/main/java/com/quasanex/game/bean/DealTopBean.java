/*
 * Holds trade counters, an account count, a nickname and a mobile-binding value through plain
 * getters and setters, with no derived values.
 */
package com.quasanex.game.bean;

public class DealTopBean {
    private int like_cnt;
    private int sell_cnt;
    private int buy_cnt;
    private int account_cnt;
    private String nickname;

    public int getAccount_cnt() {
        return account_cnt;
    }

    public void setAccount_cnt(int account_cnt) {
        this.account_cnt = account_cnt;
    }

    /**
     * Leaves every field at its default: 0 for the counts and has_bind_mobile, null for nickname.
     */
    public DealTopBean() {
    }

    /**
     * Sets only the three counts; account_cnt, nickname and has_bind_mobile keep 0, null and 0
     * until their setters run.
     */
    public DealTopBean(int like_cnt, int sell_cnt, int buy_cnt) {
        this.like_cnt = like_cnt;
        this.sell_cnt = sell_cnt;
        this.buy_cnt = buy_cnt;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public void setLike_cnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public int getSell_cnt() {
        return sell_cnt;
    }

    public void setSell_cnt(int sell_cnt) {
        this.sell_cnt = sell_cnt;
    }

    public int getBuy_cnt() {
        return buy_cnt;
    }

    public void setBuy_cnt(int buy_cnt) {
        this.buy_cnt = buy_cnt;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * An int rather than a boolean; this class gives no meaning to particular values and accepts
     * any int.
     */
    private int has_bind_mobile;

    public int getHas_bind_mobile() {
        return has_bind_mobile;
    }

    public void setHas_bind_mobile(int has_bind_mobile) {
        this.has_bind_mobile = has_bind_mobile;
    }

}
