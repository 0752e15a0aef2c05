/*
 * Copies a game's id, name and icon out of a GameAccountListBean once, at construction. There are
 * no setters, so the copied references stay fixed, and a null bean throws NullPointerException.
 */
package com.quasanex.game.bean;

/**
 * 最近玩过的游戏
 */
public class SaleGame {
    private int id;
    private String gamename;
    private String icon;

    public SaleGame(GameAccountListBean bean) {
        this.id = bean.getGame_id();
        this.gamename = bean.getGamename();
        this.icon = bean.getIcon();
    }

    public int getId() {
        return id;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }
}
