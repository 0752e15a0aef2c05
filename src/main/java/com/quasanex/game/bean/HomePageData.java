/*
 * Gathers the sections of a home page into one object: DataBean lists, AdImageKeyBean entries, two
 * GameGiftBean sections and one H5GameData topic. Each of the nineteen fields has a getter, but
 * only finegame, levelgame and newrmd have setters, so the rest stay null unless filled by
 * reflection. No method builds or checks any section, so any of them may be null when read.
 */
package com.quasanex.game.bean;

public class HomePageData {

    private DataBean finegame;  //首页 精品游戏

    private DataBean levelgame; //首页 等级游戏

    private DataBean newrmd;    //首页 最新游戏

    /**
     * The AdImageKeyBean fields are separate from the DataBean fields with similar names, such as
     * homehotgame beside hotgame, and nothing links the two references.
     */
    private AdImageKeyBean homehotgame;    //首页 热门游戏

    private AdImageKeyBean homenewgame;    //首页 最新游戏

    private AdImageKeyBean homenewrmd;    //首页 推荐游戏

    private AdImageKeyBean homenewserver;  //首页 新服开测推荐

    private AdImageKeyBean hometestgame; //首页 新游尝鲜推荐

    private AdImageKeyBean hometopper;    //首页 头部banner

    private AdImageKeyBean texthome;    //首页 开服列表

    private AdImageKeyBean welfareslide;  //首页福利 首页福利

    private GameGiftBean testgame;     //首页 新游尝鲜

    private GameGiftBean newserver;    //首页 新服开测

    private DataBean newgame;      //首页 最新游戏

    private DataBean hotgame;      //首页 热门游戏

    private DataBean newBook;      //首页 新游预约

    private DataBean likegame;     //首页 猜你喜欢

    private DataBean welfaregame;  //首页 首页福利

    /**
     * The only H5GameData section; its getters supply the topic id, the topic name and the game
     * list.
     */
    private H5GameData h5games;  //H5游戏专题

    /**
     * finegame, levelgame and newrmd are the only settable sections, and each setter replaces the
     * stored reference with the one given.
     */
    public DataBean getFinegame() { return finegame;}

    public void setFinegame(DataBean finegame) {this.finegame = finegame;}

    public DataBean getLevelgame () {
        return levelgame;
    }

    public void setLevelgame(DataBean levelgame) {
        this.levelgame = levelgame;
    }

    public void setNewrmd(DataBean newrmd) {
        this.newrmd = newrmd;
    }

    public AdImageKeyBean getHomehotgame() {
        return homehotgame;
    }

    public AdImageKeyBean getHomenewgame() {
        return homenewgame;
    }

    public AdImageKeyBean getHomenewrmd() {
        return homenewrmd;
    }

    public AdImageKeyBean getHomenewserver() {
        return homenewserver;
    }

    public AdImageKeyBean getHometestgame() {
        return hometestgame;
    }

    public AdImageKeyBean getHometopper() {
        return hometopper;
    }

    public AdImageKeyBean getTexthome() {
        return texthome;
    }

    public AdImageKeyBean getWelfareslide() {
        return welfareslide;
    }

    public GameGiftBean getTestgame() {
        return testgame;
    }

    public GameGiftBean getNewserver() {
        return newserver;
    }

    public DataBean getNewgame() {
        return newgame;
    }

    public DataBean getNewrmd() {
        return newrmd;
    }

    public DataBean getHotgame() {
        return hotgame;
    }

    public DataBean getNewBook() {
        return newBook;
    }

    public DataBean getLikegame() {
        return likegame;
    }

    public DataBean getWelfaregame() {
        return welfaregame;
    }

    public H5GameData getH5games() {
        return h5games;
    }
}
