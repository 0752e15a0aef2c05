/*
 * Data holder for one news entry: news and game ids, title, image string, and start and end times,
 * with plain getters and setters.
 */
package com.quasanex.game.bean;

public class NewsBean {
    private int news_id;
    /**
     * game_id is an int here, but a String in GiftDetailsBean and PlayDetailBean.
     */
    private int game_id;
    private String title;
    private String img;
    /**
     * Times are longs stored as given; nothing checks that start precedes end.
     */
    private long start_time;
    private long end_time;

    public int getNews_id() {
        return news_id;
    }

    public void setNews_id(int news_id) {
        this.news_id = news_id;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
}
