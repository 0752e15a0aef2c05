/*
 * Holds the full data for one shop item: its id, name, is_real flag, store and remaining counts,
 * mem_times, market price, intro, initial, image, integral cost, gain_integral, content, object
 * name and id, flag and mobile prefix. Every field has a getter and a setter that store or return
 * the value directly. Unlike ShopGoods it is not Parcelable, and it uses id and store_cnt where
 * ShopGoods uses goods_id and total_cnt. Copying between the two classes therefore needs those
 * fields matched by hand.
 */
package com.quasanex.game.bean.shop;

public class ShopGoodsDetail {

    /**
     * The id here is a String, like goods_id in ShopGoods, so comparisons between the two classes
     * should use equals rather than ==.
     */
    private String id;
    private String goods_name;
    private int is_real;
    /**
     * store_cnt and remain_cnt are independent longs, and the setters do not check one against the
     * other or reject negative values.
     */
    private long store_cnt;
    private long remain_cnt;
    /**
     * mem_times is an int, and no setter here enforces any limit on it.
     */
    private int mem_times;
    private float market_price;
    private String goods_intro;
    private String initial;
    private String original_img;
    /**
     * integral is an int, while gain_integral is a String, so the two cannot be added without
     * parsing gain_integral first.
     */
    private int integral;
    private String gain_integral;
    private String goods_content;
    private String object_name;
    private String object_id;
    /**
     * flag is a String here, while in ExchangeDetail flag is an int, so values cannot be compared
     * across the two classes without conversion.
     */
    private String flag;

    /**
     * mobile_prefix sits apart from the other fields but works like them, with a plain getter and
     * setter.
     */
    private String mobile_prefix;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getIs_real() {
        return is_real;
    }

    public long getStore_cnt() {
        return store_cnt;
    }

    public long getRemain_cnt() {
        return remain_cnt;
    }

    public int getMem_times() {
        return mem_times;
    }

    public float getMarket_price() {
        return market_price;
    }

    public String getGoods_intro() {
        return goods_intro;
    }

    public String getInitial() {
        return initial;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public int getIntegral() {
        return integral;
    }

    public String getGain_integral() {
        return gain_integral;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public String getObject_name() {
        return object_name;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getFlag() {
        return flag;
    }

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    /**
     * Each setter assigns its argument as given, with no null check or validation, so a null
     * clears the field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public void setStore_cnt(long store_cnt) {
        this.store_cnt = store_cnt;
    }

    public void setRemain_cnt(long remain_cnt) {
        this.remain_cnt = remain_cnt;
    }

    public void setMem_times(int mem_times) {
        this.mem_times = mem_times;
    }

    public void setMarket_price(float market_price) {
        this.market_price = market_price;
    }

    public void setGoods_intro(String goods_intro) {
        this.goods_intro = goods_intro;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setGain_integral(String gain_integral) {
        this.gain_integral = gain_integral;
    }

    public void setGoods_content(String goods_content) {
        this.goods_content = goods_content;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMobile_prefix(String mobile_prefix) {
        this.mobile_prefix = mobile_prefix;
    }
}
