/*
 * Wrapper holding one list of AdImage entries; the list stays null until set.
 */
package com.quasanex.game.bean;

import java.util.List;

public class AdImageKeyBean {
    private List<AdImage> list;

    public List<AdImage> getList() {
        return list;
    }

    public void setList(List<AdImage> list) {
        this.list = list;
    }
}
