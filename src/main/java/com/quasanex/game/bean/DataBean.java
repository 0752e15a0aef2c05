/*
 * Holds a total count alongside one list of GameBean items; the count is stored separately, so it
 * need not equal the list size.
 */
package com.quasanex.game.bean;

import java.util.List;

public class DataBean {
    private int count;
    private List<GameBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GameBean> getList() {
        return list;
    }

    public void setList(List<GameBean> list) {
        this.list = list;
    }
}
