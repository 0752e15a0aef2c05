/*
 * Groups a game's id, name, icon, gift count and gift list, all read-only except for the expand
 * flag.
 */
package com.quasanex.game.bean;

import java.util.List;

public class H5GameGiftBean {
    private String game_id;
    private String gamename;
    private String icon;
    private int gift_cnt;
    private List<GiftBean> gift_list;

    /**
     * The only field with a setter; it starts false and changes only through setExpand.
     */
    private boolean expand;

    public String getGame_id() {
        return game_id;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public int getGift_cnt() {
        return gift_cnt;
    }

    public List<GiftBean> getGift_list() {
        return gift_list;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isExpand() {
        return expand;
    }
}
