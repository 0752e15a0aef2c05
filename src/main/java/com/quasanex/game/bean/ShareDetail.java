/*
 * Holds a share's details (id, title, content, url, total, member count, rule, target id and share
 * type) and passes them between Android components as a Parcelable. writeToParcel writes the nine
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Only rule, targetId and shareType have setters, so the other fields get values
 * only when read from a parcel.
 */
package com.quasanex.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查看分享详情
 */
public class ShareDetail implements Parcelable {

    private int share_id;
    private String title;
    private String content;
    private String url;
    private float share_total;
    private int mem_cnt;
    private String rule;
    /**
     * 目标id
     */
    private String targetId;
    /**
     * 标记分享类型
     */
    private String shareType;

    public int getShare_id() {
        return share_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public float getShare_total() {
        return share_total;
    }

    public int getMem_cnt() {
        return mem_cnt;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format and must match the read order in
        // ShareDetail(Parcel) exactly, or later values land in the wrong fields.
        dest.writeInt(this.share_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeFloat(this.share_total);
        dest.writeInt(this.mem_cnt);
        dest.writeString(this.rule);
        dest.writeString(this.targetId);
        dest.writeString(this.shareType);
    }

    public ShareDetail() {
    }

    protected ShareDetail(Parcel in) {
        this.share_id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.share_total = in.readFloat();
        this.mem_cnt = in.readInt();
        this.rule = in.readString();
        this.targetId = in.readString();
        this.shareType = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ShareDetail> CREATOR = new Parcelable.Creator<ShareDetail>() {
        @Override
        public ShareDetail createFromParcel(Parcel source) {
            return new ShareDetail(source);
        }

        @Override
        public ShareDetail[] newArray(int size) {
            return new ShareDetail[size];
        }
    };
}
