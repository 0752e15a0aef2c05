/*
 * Groups three lists of GameBean under the names newGames, rmdGames and vipGames; each setter
 * stores the caller's list and each getter returns that same list, so changes to it are shared.
 */
package com.quasanex.game.bean;

import java.util.List;

public class GameBtViewPagerBean {
    private List<GameBean> newGames;

    private List<GameBean> rmdGames;

    private List<GameBean> vipGames;

    public List<GameBean> getNewGames() {
        return newGames;
    }

    public void setNewGames(List<GameBean> newGames) {
        this.newGames = newGames;
    }

    public List<GameBean> getRmdGames() {
        return rmdGames;
    }

    public void setRmdGames(List<GameBean> rmdGames) {
        this.rmdGames = rmdGames;
    }

    public List<GameBean> getVipGames() {
        return vipGames;
    }

    public void setVipGames(List<GameBean> vipGames) {
        this.vipGames = vipGames;
    }
}
