/*
 * Holds an overall score and five per-star values and makes them Parcelable so they can travel
 * through an Android Parcel. writeToParcel writes the six floats in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR lets the platform rebuild single
 * instances and arrays.
 */
package com.quasanex.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentStarBean implements Parcelable {
    private float total_score; // 总体评价
    private float star1; // star1（5.0）
    private float star2; // star2（4.0）
    private float star3; // star3（3.0）
    private float star4; // star4（2.0）
    private float star5; // star5（1.0）

    public float getTotal_score() {
        return total_score;
    }

    public void setTotal_score(float total_score) {
        this.total_score = total_score;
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

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in CommentStarBean(Parcel): if star1 and star2
        // were swapped on only one side, a 5.0 written as star1 would come back as star2. A new
        // field must go at the same position in both.
        dest.writeFloat(this.total_score);
        dest.writeFloat(this.star1);
        dest.writeFloat(this.star2);
        dest.writeFloat(this.star3);
        dest.writeFloat(this.star4);
        dest.writeFloat(this.star5);
    }

    public CommentStarBean() {
    }

    protected CommentStarBean(Parcel in) {
        this.total_score = in.readFloat();
        this.star1 = in.readFloat();
        this.star2 = in.readFloat();
        this.star3 = in.readFloat();
        this.star4 = in.readFloat();
        this.star5 = in.readFloat();
    }

    /**
     * Must be public, static and named CREATOR for Parcelable unmarshalling to find it; newArray
     * only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<CommentStarBean> CREATOR = new Parcelable.Creator<CommentStarBean>() {
        @Override
        public CommentStarBean createFromParcel(Parcel source) {
            return new CommentStarBean(source);
        }

        @Override
        public CommentStarBean[] newArray(int size) {
            return new CommentStarBean[size];
        }
    };
}
