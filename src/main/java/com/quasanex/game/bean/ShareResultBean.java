/*
 * Holds a single int share_cnt with a plain getter and setter and no change notification.
 */
package com.quasanex.game.bean;

/**
 * 分享游戏的结果
 */
public class ShareResultBean {

    private int share_cnt;

    public int getShare_cnt() {
        return share_cnt;
    }

    public void setShare_cnt(int share_cnt) {
        this.share_cnt = share_cnt;
    }
}
