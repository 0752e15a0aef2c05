/*
 * Wrapper holding one list of GameSubAccountBean entries, null until set.
 */
package com.quasanex.game.bean;

import java.util.List;

public class GameSubAccountDataBean {
    private List<GameSubAccountBean> list;

    public List<GameSubAccountBean> getList() {
        return list;
    }

    public void setList(List<GameSubAccountBean> list) {
        this.list = list;
    }
}
