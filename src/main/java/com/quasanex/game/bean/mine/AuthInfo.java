/*
 * Holds identity data (an id card, a real name, an is_auth flag, a birthday and a status) and
 * implements Android's Parcelable so it can travel in a Parcel. writeToParcel writes the five
 * fields in a fixed order, and the protected Parcel constructor reads them back in that same
 * order. CREATOR is the hook the platform calls to rebuild instances through that constructor.
 */
package com.quasanex.game.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthInfo implements Parcelable{

    private String id_card;
    private String realName;
    private int is_auth;
    private String birthday;
    private int status;

    public String getId_card() {
        return id_card;
    }

    public String getRealName() {
        return realName;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of string, string, int, string, int must match the reads in
        // AuthInfo(Parcel). A field added in only one of the two places would shift every later
        // value into the wrong field.
        dest.writeString(this.id_card);
        dest.writeString(this.realName);
        dest.writeInt(this.is_auth);
        dest.writeString(this.birthday);
        dest.writeInt(this.status);
    }

    /**
     * This constructor sets no fields, so the strings stay null and the ints stay 0.
     */
    public AuthInfo() {
    }

    protected AuthInfo(Parcel in) {
        this.id_card = in.readString();
        this.realName = in.readString();
        this.is_auth = in.readInt();
        this.birthday = in.readString();
        this.status = in.readInt();
    }

    /**
     * Parcelable needs this public static CREATOR field, and the platform calls it to rebuild
     * single objects and typed arrays.
     */
    public static final Parcelable.Creator<AuthInfo> CREATOR = new Parcelable.Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel source) {
            return new AuthInfo(source);
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };
}
