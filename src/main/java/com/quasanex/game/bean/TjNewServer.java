/*
 * Wraps a GameBean list as one item; the passed list is stored as is, not copied.
 */
package com.quasanex.game.bean;

import java.util.List;

public class TjNewServer {
    private List<GameBean> list;

    public TjNewServer(List<GameBean> list) {
        this.list = list;
    }

    public List<GameBean> getList() {
        return list;
    }
}
