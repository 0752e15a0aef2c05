/*
 * Data holder for one play entry: game name, icon, oneword, start time, member count, game id and
 * a group string.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;

/**
 * Extends BaseObservable, but no setter sends a change notification, so a bound layout shows a new
 * value only when the binding runs again.
 */
public class PlayDetailBean extends BaseObservable {
    private String gamename;
    private String icon;
    private String oneword;
    /**
     * start_time is a String here, while NewsBean and GiftDetailsBean keep times as longs.
     */
    private String start_time;
    private int mem_cnt;
    private String game_id;
    private String qq_group;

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

    public String getOneword() {
        return oneword;
    }

    public void setOneword(String oneword) {
        this.oneword = oneword;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getMem_cnt() {
        return mem_cnt;
    }

    public void setMem_cnt(int mem_cnt) {
        this.mem_cnt = mem_cnt;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getQq_group() {
        return qq_group;
    }

    public void setQq_group(String qq_group) {
        this.qq_group = qq_group;
    }
}
