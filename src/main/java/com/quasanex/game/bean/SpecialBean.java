/*
 * Wraps a list of SpecialItemBean entries, returned as stored and null until setList is called.
 */
package com.quasanex.game.bean;

import java.util.List;

public class SpecialBean {
    private List<SpecialItemBean> list;

    public List<SpecialItemBean> getList() {
        return list;
    }

    public void setList(List<SpecialItemBean> list) {
        this.list = list;
    }
}
