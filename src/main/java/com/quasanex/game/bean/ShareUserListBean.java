/*
 * Holds one share record: a username, a game name and a long creation time. Each is stored and
 * returned unchanged; unset strings read as null and the time as 0.
 */
package com.quasanex.game.bean;

public class ShareUserListBean {
    private String username;
    private String gamename;
    private long create_time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
