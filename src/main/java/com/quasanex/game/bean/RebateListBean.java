/*
 * Holds one game's id, name and icon as plain Strings, each set and read back unchanged; any field
 * never set reads as null.
 */
package com.quasanex.game.bean;

public class RebateListBean {
    private String game_id;
    private String gamename;
    private String icon;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
