/*
 * Generic page of results pairing a list of items with an integer count; neither field is checked,
 * and list stays null until it is set.
 */
package com.quasanex.game.http;

import java.util.List;

/**
 * 分页列表数据
 */
public class ListData<T> {
    private int count;
    private List<T> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
