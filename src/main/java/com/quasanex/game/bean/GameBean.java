/*
 * Data holder for one game, with strings, numbers, string lists and nested lists of news items,
 * server entries and gifts, plus plain getters and setters. It is Parcelable, so it can travel in
 * a Bundle or Intent. Instead of writing fields one by one, it serialises the whole object to a
 * single JSON string with Gson and reads it back the same way. Adding a field therefore needs no
 * parcel code, provided Gson can handle its type.
 */
package com.quasanex.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class GameBean implements Parcelable {
    private String gameid;
    private String gamename;
    private String icon;
    private String oneword;
    private String size;
    private int classify;
    private List<String> type;
    private List<String> tags;
    private String downlink;
    private String packagename;
    /**
     * rate, first_rate, mem_rebate and first_mem_rebate are floats stored as given; nothing here
     * rounds or formats them.
     */
    private float rate;
    private float first_rate;
    private float mem_rebate;
    private float first_mem_rebate;
    private int is_bt;
    private int is_sdk;
    private int down_cnt;
    /**
     * A float, unlike the int star_cnt in Comment.
     */
    private float star_cnt;
    /**
     * star1 to star5 are independent floats; nothing here ties them to star_cnt.
     */
    private float star1;
    private float star2;
    private float star3;
    private float star4;
    private float star5;
    private String hot_image;
    private String play_tag;
    private String play_mem_cnt;
    private String single_tag;
    private List<String> image;
    private String desc;
    private String rebate_description;
    private String vip_description;
    /**
     * These nested lists travel through the parcel inside the same JSON, so Msg, StartServerInfo
     * and GiftBean must all be types Gson can write and read.
     */
    private List<Msg> news;
    private List<StartServerInfo> serlist;
    private List<GiftBean> gift;

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOneword() {
        return oneword;
    }

    public void setOneword(String oneword) {
        this.oneword = oneword;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getDownlink() {
        return downlink;
    }

    public void setDownlink(String downlink) {
        this.downlink = downlink;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getFirst_rate() {
        return first_rate;
    }

    public void setFirst_rate(float first_rate) {
        this.first_rate = first_rate;
    }

    public float getMem_rebate() {
        return mem_rebate;
    }

    public void setMem_rebate(float mem_rebate) {
        this.mem_rebate = mem_rebate;
    }

    public float getFirst_mem_rebate() {
        return first_mem_rebate;
    }

    public void setFirst_mem_rebate(float first_mem_rebate) {
        this.first_mem_rebate = first_mem_rebate;
    }

    public int getIs_bt() {
        return is_bt;
    }

    public void setIs_bt(int is_bt) {
        this.is_bt = is_bt;
    }

    public int getIs_sdk() {
        return is_sdk;
    }

    public void setIs_sdk(int is_sdk) {
        this.is_sdk = is_sdk;
    }

    public int getDown_cnt() {
        return down_cnt;
    }

    public void setDown_cnt(int down_cnt) {
        this.down_cnt = down_cnt;
    }

    public float getStar_cnt() {
        return star_cnt;
    }

    public void setStar_cnt(float star_cnt) {
        this.star_cnt = star_cnt;
    }

    public float getStar1() {
        return star1;
    }

    public void setStar1(float star1) {
        this.star1 = star1;
    }

    public float getStar2() {
        return star2;
    }

    public void setStar2(float star2) {
        this.star2 = star2;
    }

    public float getStar3() {
        return star3;
    }

    public void setStar3(float star3) {
        this.star3 = star3;
    }

    public float getStar4() {
        return star4;
    }

    public void setStar4(float star4) {
        this.star4 = star4;
    }

    public float getStar5() {
        return star5;
    }

    public void setStar5(float star5) {
        this.star5 = star5;
    }

    public String getHot_image() {
        return hot_image;
    }

    public void setHot_image(String hot_image) {
        this.hot_image = hot_image;
    }

    public String getPlay_tag() {
        return play_tag;
    }

    public void setPlay_tag(String play_tag) {
        this.play_tag = play_tag;
    }

    public String getPlay_mem_cnt() {
        return play_mem_cnt;
    }

    public void setPlay_mem_cnt(String play_mem_cnt) {
        this.play_mem_cnt = play_mem_cnt;
    }

    public String getSingle_tag() {
        return single_tag;
    }

    public void setSingle_tag(String single_tag) {
        this.single_tag = single_tag;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRebate_description() {
        return rebate_description;
    }

    public void setRebate_description(String rebate_description) {
        this.rebate_description = rebate_description;
    }

    public String getVip_description() {
        return vip_description;
    }

    public void setVip_description(String vip_description) {
        this.vip_description = vip_description;
    }

    public List<Msg> getNews() {
        return news;
    }

    public void setNews(List<Msg> news) {
        this.news = news;
    }

    public List<StartServerInfo> getSerlist() {
        return serlist;
    }

    public void setSerlist(List<StartServerInfo> serlist) {
        this.serlist = serlist;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    // 字段多且含嵌套列表，整体以 JSON 写入 Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson is built on each call and flags is ignored. With Gson's defaults, null fields
        // are left out of the JSON and come back null, and the static CREATOR is not written.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Must be a public static final field named CREATOR for the Parcelable framework to find it.
     */
    public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
        @Override
        public GameBean createFromParcel(Parcel in) {
            // Reads the one string written by writeToParcel, so the two must stay in step: nothing
            // else may be written before or after that string. Fields absent from the JSON keep
            // Java defaults of null or 0.
            return new Gson().fromJson(in.readString(), GameBean.class);
        }

        @Override
        public GameBean[] newArray(int size) {
            // Required by Parcelable for array creation; the elements start as null.
            return new GameBean[size];
        }
    };

    /**
     * 游戏资讯
     */
    public static class Msg {
        /**
         * Msg has public fields and no accessors; Gson fills them by field name when a GameBean is
         * read back.
         */
        public int news_id;
        public String title;
    }
}
