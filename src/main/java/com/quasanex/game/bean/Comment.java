/*
 * Data holder for one comment: id, nickname, avatar, content, star and like counts, an is_like int
 * and a creation time, all with plain getters and setters.
 */
package com.quasanex.game.bean;

public class Comment {
    private int id;
    private String nickname;
    private String avatar;
    private String content;
    private int star_cnt;
    private int like_cnt;
    /**
     * An int rather than a boolean; this class gives its values no meaning and does no checking.
     */
    private int is_like;
    /**
     * A long stored as given; no unit conversion or formatting happens here.
     */
    private long create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStar_cnt() {
        return star_cnt;
    }

    public void setStar_cnt(int star_cnt) {
        this.star_cnt = star_cnt;
    }

    public int getLike_cnt() {
        return like_cnt;
    }

    public void setLike_cnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
