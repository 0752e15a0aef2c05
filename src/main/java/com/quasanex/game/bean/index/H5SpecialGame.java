/*
 * Holds the data for one game: its id, icon, name, classification, type tags, size, one-line text,
 * two float ratings, like, share and user counts, a download URL, a like flag, a hot image and a
 * nested LastPlay. Every field has a getter and a setter that store or return the value directly.
 * Callers can therefore build an instance field by field or change single values, such as is_like
 * or down_url, on an existing instance.
 */
package com.quasanex.game.bean.index;

import java.util.List;

public class H5SpecialGame {

    private int game_id;
    private String icon;
    private String gamename;
    private int classify;
    /**
     * This is a list of strings; setType keeps the caller's list object, so later edits to that
     * list show through getType.
     */
    private List<String> type;
    private String size;
    private String one_word;
    /**
     * first_rate and rate are separate floats, and no code here relates one to the other or limits
     * their range.
     */
    private float first_rate;
    private float rate;
    private int like_cnt;
    private int share_cnt;
    private int user_cnt;
    /**
     * This holds a LastPlay instance with its own count and PlayBean list, and the getter returns
     * that same instance.
     */
    private LastPlay last_player;
    private String down_url;
    /**
     * is_like is an int, not a boolean, so the meaning of each value is left to the caller.
     */
    private int is_like;
    private String hot_image;

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    /**
     * The setter for hot_image sits apart from its getter at the end of the class, but the two
     * still read and write the same field.
     */
    public void setHot_image(String hot_image) {
        this.hot_image = hot_image;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGamename() {
        return gamename;
    }

    public int getClassify() {
        return classify;
    }

    public List<String> getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getOne_word() {
        return one_word;
    }

    public float getFirst_rate() {
        return first_rate;
    }

    public float getRate() {
        return rate;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public int getShare_cnt() {
        return share_cnt;
    }

    public int getUser_cnt() {
        return user_cnt;
    }

    public LastPlay getLast_player() {
        return last_player;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setOne_word(String one_word) {
        this.one_word = one_word;
    }

    public void setFirst_rate(float first_rate) {
        this.first_rate = first_rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setLike_cnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public void setShare_cnt(int share_cnt) {
        this.share_cnt = share_cnt;
    }

    public void setUser_cnt(int user_cnt) {
        this.user_cnt = user_cnt;
    }

    public void setLast_player(LastPlay last_player) {
        this.last_player = last_player;
    }

    public String getHot_image() {
        return hot_image;
    }
}
