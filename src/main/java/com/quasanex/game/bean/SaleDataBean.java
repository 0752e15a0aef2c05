/*
 * Pairs a count with a list of SaleBean entries; the two are set separately, so the count need not
 * equal the list's size.
 */
package com.quasanex.game.bean;

import java.util.List;

public class SaleDataBean {
    private int count;
    private List<SaleBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SaleBean> getList() {
        return list;
    }

    public void setList(List<SaleBean> list) {
        this.list = list;
    }
}
