/*
 * Pairs an int count with a list of IntegralTask entries; count is a stored field and is not
 * worked out from the list size.
 */
package com.quasanex.game.bean.task;

import java.util.List;

public class OneTask {
    private int count;
    private List<IntegralTask> list;

    public int getCount() {
        return count;
    }

    public List<IntegralTask> getList() {
        return list;
    }
}
