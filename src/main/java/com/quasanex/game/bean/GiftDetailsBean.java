/*
 * Data holder for one gift: id, game id, icon, title, remaining and total counts, a condition
 * value, a code, start and end times, and three text fields, all with plain getters and setters.
 */
package com.quasanex.game.bean;

public class GiftDetailsBean {
    /**
     * A long id, while Comment uses an int id and GameBean a String id.
     */
    private long gift_id;
    private String game_id;
    private String icon;
    private String title;
    /**
     * remain_cnt and total_cnt are independent ints; nothing here keeps remain_cnt within 0 to
     * total_cnt.
     */
    private int remain_cnt;
    private int total_cnt;
    private int condition;
    /**
     * Null until set, so callers should not assume a code is present.
     */
    private String code;
    /**
     * start_time and ent_time are longs stored as given; no unit or order between them is
     * enforced.
     */
    private long start_time;
    private long ent_time;
    private String content;
    private String scope;
    private String func;

    public long getGift_id() {
        return gift_id;
    }

    public void setGift_id(long gift_id) {
        this.gift_id = gift_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRemain_cnt() {
        return remain_cnt;
    }

    public void setRemain_cnt(int remain_cnt) {
        this.remain_cnt = remain_cnt;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnt_time() {
        return ent_time;
    }

    public void setEnt_time(long ent_time) {
        this.ent_time = ent_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String func) {
        this.func = func;
    }
}
