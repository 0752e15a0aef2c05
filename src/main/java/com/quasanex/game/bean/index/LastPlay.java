/*
 * Holds a count and a list of PlayBean entries, read only through getters, and the count is stored
 * apart from the list size.
 */
package com.quasanex.game.bean.index;

import java.util.List;

public class LastPlay {

    private int count;
    private List<PlayBean> list;

    public int getCount() {
        return count;
    }

    public List<PlayBean> getList() {
        return list;
    }

}
