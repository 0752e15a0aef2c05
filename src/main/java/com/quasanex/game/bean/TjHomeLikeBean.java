/*
 * Wraps a GameBean list as one item and keeps the caller's list reference itself, so later changes
 * to that list show through.
 */
package com.quasanex.game.bean;

import java.util.List;

public class TjHomeLikeBean {
    private List<GameBean> gameBeans;

    public TjHomeLikeBean(List<GameBean> gameBeans) {
        this.gameBeans = gameBeans;
    }

    public List<GameBean> getGameBeans() {
        return gameBeans;
    }
}
