/*
 * Holds a date string, set once in the constructor, that is used as a group heading in a list.
 */
package com.quasanex.game.viewmodel.game;

/**
 * 开服列表的日期分组标题
 */
public class GameTestNewTime {
    private String dateStr;

    public GameTestNewTime(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateStr() {
        return dateStr;
    }
}
