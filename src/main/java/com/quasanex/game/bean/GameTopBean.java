/*
 * Wrapper around a single GameBean list, named gameBeanList rather than list; null until set.
 */
package com.quasanex.game.bean;

import java.util.List;

public class GameTopBean {
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
