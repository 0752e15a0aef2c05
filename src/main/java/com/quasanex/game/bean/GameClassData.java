/*
 * Wrapper holding one list of GameClassify entries, null until set.
 */
package com.quasanex.game.bean;

import java.util.List;

public class GameClassData {
    private List<GameClassify> list;

    public List<GameClassify> getList() {
        return list;
    }

    public void setList(List<GameClassify> list) {
        this.list = list;
    }
}
