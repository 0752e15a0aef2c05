/*
 * Holds two DailyTask values, daily and one, readable through getters only; nothing in this class
 * sets them.
 */
package com.quasanex.game.bean.task;

public class HomeIntegralTaskData {
    private DailyTask daily;
    private DailyTask one;


    public DailyTask getDaily() {
        return daily;
    }

    public DailyTask getOne() {
        return one;
    }
}
