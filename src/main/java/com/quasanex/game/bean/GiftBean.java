/*
 * Describes one gift package: its ids, title, stock counts, content, icon, time window, code
 * fields, claim scope and rule, display flags, claim count and an attached QQGroup. Every field
 * except code has both a getter and a setter, and code has only a getter. The eighteen-argument
 * constructor fills every field except gift_name and code, so those stay null until set, and no
 * method here ever assigns code.
 */
package com.quasanex.game.bean;

public class GiftBean {

    private String gift_name;
    private int gift_id;// 奖品ID
    private int game_id;// 游戏ID
    private String title;// 奖品名称
    /**
     * Nothing keeps remain_cnt within 0..total_cnt, and the setters accept any int, so a
     * remain_cnt of 12 with a total_cnt of 10 is stored as is.
     */
    private int total_cnt;// 总量
    private int remain_cnt;// 剩余数量
    private String content;// 礼包内容
    private String icon;// 礼包图标
    /**
     * start_time and end_time are independent longs, and no check ensures that the start comes
     * before the end.
     */
    private long start_time;// 发放开始时间
    private long end_time;// 发放结束时间
    private String gift_code;// 礼包码
    private String scope;// 礼包领取范围
    /**
     * This is a single long number that this class never interprets.
     */
    private long condition;// 礼包领取规则

    /**
     * Separate from gift_code; only getCode reads it, and no method here writes it.
     */
    private String code;

    /**
     * These four flags are ints, not booleans, and their setters accept any value, so 2 or -1 are
     * stored unchanged.
     */
    private int need_vip;// 1需要vip才能领取，0不需要
    private int is_hot;// 是否显示为热门图标，1是，非1不是
    private int is_luxury;// 是否显示为豪华图标，1是，非1不是
    private int is_rmd;// 是否显示为推荐图标，1是，非1不是
    private long hits_cnt;// 礼包领取次数

    private QQGroup qq_group;

    public GiftBean() {

    }

    /**
     * Arguments are positional: gift_id, game_id, total_cnt, remain_cnt and the four flags are all
     * int, and start_time, end_time, condition and hits_cnt are all long, so swapped arguments of
     * the same type compile unnoticed.
     */
    public GiftBean(int gift_id, int game_id, String title, int total_cnt,
                    int remain_cnt, String content, String icon, long start_time,
                    long end_time, String gift_code, String scope, long condition,
                    int need_vip, int is_hot, int is_luxury, int is_rmd,
                    long hits_cnt, QQGroup qq_group) {
        this.gift_id = gift_id;
        this.game_id = game_id;
        this.title = title;
        this.total_cnt = total_cnt;
        this.remain_cnt = remain_cnt;
        this.content = content;
        this.icon = icon;
        this.start_time = start_time;
        this.end_time = end_time;
        this.gift_code = gift_code;
        this.scope = scope;
        this.condition = condition;
        this.need_vip = need_vip;
        this.is_hot = is_hot;
        this.is_luxury = is_luxury;
        this.is_rmd = is_rmd;
        this.hits_cnt = hits_cnt;
        this.qq_group = qq_group;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal_cnt() {
        return total_cnt;
    }

    public void setTotal_cnt(int total_cnt) {
        this.total_cnt = total_cnt;
    }

    public int getRemain_cnt() {
        return remain_cnt;
    }

    public void setRemain_cnt(int remain_cnt) {
        this.remain_cnt = remain_cnt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getGift_code() {
        return gift_code;
    }

    public void setGift_code(String gift_code) {
        this.gift_code = gift_code;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public long getCondition() {
        return condition;
    }

    public void setCondition(long condition) {
        this.condition = condition;
    }

    public int getNeed_vip() {
        return need_vip;
    }

    public void setNeed_vip(int need_vip) {
        this.need_vip = need_vip;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getIs_luxury() {
        return is_luxury;
    }

    public void setIs_luxury(int is_luxury) {
        this.is_luxury = is_luxury;
    }

    public int getIs_rmd() {
        return is_rmd;
    }

    public void setIs_rmd(int is_rmd) {
        this.is_rmd = is_rmd;
    }

    public long getHits_cnt() {
        return hits_cnt;
    }

    public void setHits_cnt(long hits_cnt) {
        this.hits_cnt = hits_cnt;
    }

    public QQGroup getQq_group() {
        return qq_group;
    }

    /**
     * Stores the given QQGroup reference itself, null included.
     */
    public void setQq_group(QQGroup qq_group) {
        this.qq_group = qq_group;
    }

    public String getCode() {
        return code;
    }
}
