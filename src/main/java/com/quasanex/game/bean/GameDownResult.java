/*
 * Pairs a download count with a download URL string, each with a plain getter and setter and no
 * validation.
 */
package com.quasanex.game.bean;

public class GameDownResult {
    private int down_cnt;
    private String down_url;

    public int getDown_cnt() {
        return down_cnt;
    }

    public void setDown_cnt(int down_cnt) {
        this.down_cnt = down_cnt;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }
}
