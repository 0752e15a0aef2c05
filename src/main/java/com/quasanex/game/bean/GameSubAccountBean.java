/*
 * Data holder for one sub-account: a string member id, a nickname and an int is_sell value.
 */
package com.quasanex.game.bean;

public class GameSubAccountBean {
    private String mg_mem_id;
    private String nickname;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int is_sell;

    public String getMg_mem_id() {
        return mg_mem_id;
    }

    public void setMg_mem_id(String mg_mem_id) {
        this.mg_mem_id = mg_mem_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(int is_sell) {
        this.is_sell = is_sell;
    }
}
