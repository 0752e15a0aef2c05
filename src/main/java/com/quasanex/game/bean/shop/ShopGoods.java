/*
 * Holds one shop item's summary: its id, name, is_real flag, total and remaining counts, market
 * price, intro, initial, image, integral cost and mobile prefix. The class implements Android's
 * Parcelable. writeToParcel writes the eleven fields in one fixed order, and the protected Parcel
 * constructor reads them in exactly that order. CREATOR hands the platform that constructor so it
 * can rebuild the object after transfer.
 */
package com.quasanex.game.bean.shop;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopGoods implements Parcelable{

    private String goods_id;
    private String goods_name;
    private int is_real;
    /**
     * The total and remaining counts are longs, and no code here keeps remain_cnt at or below
     * total_cnt.
     */
    private long total_cnt;
    private long remain_cnt;
    /**
     * market_price is a float and travels through writeFloat and readFloat, so it keeps float
     * precision and nothing more.
     */
    private float market_price;
    private String goods_intro;
    private String initial;
    private String original_img;
    private int integral;
    private String mobile_prefix;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getIs_real() {
        return is_real;
    }

    public long getTotal_cnt() {
        return total_cnt;
    }

    public long getRemain_cnt() {
        return remain_cnt;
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

    public String getMobile_prefix() {
        return mobile_prefix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in ShopGoods(Parcel).
        // Reordering, adding or removing a field on only one side would make later reads take the
        // wrong bytes, such as reading a long where an int was written.
        dest.writeString(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeInt(this.is_real);
        dest.writeLong(this.total_cnt);
        dest.writeLong(this.remain_cnt);
        dest.writeFloat(this.market_price);
        dest.writeString(this.goods_intro);
        dest.writeString(this.initial);
        dest.writeString(this.original_img);
        dest.writeInt(this.integral);
        dest.writeString(this.mobile_prefix);
    }

    /**
     * This constructor sets no fields, so the strings stay null and the numbers stay 0.
     */
    public ShopGoods() {
    }

    /**
     * The reads follow the write order, from goods_id down to mobile_prefix, and a string written
     * as null reads back as null.
     */
    protected ShopGoods(Parcel in) {
        this.goods_id = in.readString();
        this.goods_name = in.readString();
        this.is_real = in.readInt();
        this.total_cnt = in.readLong();
        this.remain_cnt = in.readLong();
        this.market_price = in.readFloat();
        this.goods_intro = in.readString();
        this.initial = in.readString();
        this.original_img = in.readString();
        this.integral = in.readInt();
        this.mobile_prefix = in.readString();
    }

    /**
     * Parcelable needs this public static CREATOR field, and newArray lets the platform create
     * typed ShopGoods arrays.
     */
    public static final Parcelable.Creator<ShopGoods> CREATOR = new Parcelable.Creator<ShopGoods>() {
        @Override
        public ShopGoods createFromParcel(Parcel source) {
            return new ShopGoods(source);
        }

        @Override
        public ShopGoods[] newArray(int size) {
            return new ShopGoods[size];
        }
    };
}
