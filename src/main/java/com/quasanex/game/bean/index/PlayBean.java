/*
 * Holds three strings for one member (an id, an avatar and a nickname), read only through getters,
 * and LastPlay keeps a list of these.
 */
package com.quasanex.game.bean.index;

public class PlayBean {

    private String mem_id;
    private String mem_avatar;
    private String mem_nickname;

    public String getMem_id() {
        return mem_id;
    }

    public String getMem_avatar() {
        return mem_avatar;
    }

    public String getMem_nickname() {
        return mem_nickname;
    }

}
