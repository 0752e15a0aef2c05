/*
 * Wrapper holding one list of GameAccountListBean entries, null until set.
 */
package com.quasanex.game.bean;

import java.util.List;

public class GameAccountBean {
    private List<GameAccountListBean> list;

    public List<GameAccountListBean> getList() {
        return list;
    }

    public void setList(List<GameAccountListBean> list) {
        this.list = list;
    }
}
