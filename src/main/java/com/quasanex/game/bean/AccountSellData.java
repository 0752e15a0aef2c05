/*
 * Holds four trade counters and one GameAccountBean, each exposed through a plain getter and
 * setter with no checks or derived values.
 */
package com.quasanex.game.bean;

public class AccountSellData {
    private int selling_cnt;
    private int like_cnt;
    private int sell_cnt;
    private int buy_cnt;
    /**
     * Stored by reference: setGame_account keeps whatever object it is given, null included, and
     * getGame_account returns that same object.
     */
    private GameAccountBean game_account;

    public int getSelling_cnt() {
        return selling_cnt;
    }

    public void setSelling_cnt(int selling_cnt) {
        this.selling_cnt = selling_cnt;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public void setLike_cnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public int getSell_cnt() {
        return sell_cnt;
    }

    public void setSell_cnt(int sell_cnt) {
        this.sell_cnt = sell_cnt;
    }

    public int getBuy_cnt() {
        return buy_cnt;
    }

    public void setBuy_cnt(int buy_cnt) {
        this.buy_cnt = buy_cnt;
    }

    public GameAccountBean getGame_account() {
        return game_account;
    }

    public void setGame_account(GameAccountBean game_account) {
        this.game_account = game_account;
    }

}
