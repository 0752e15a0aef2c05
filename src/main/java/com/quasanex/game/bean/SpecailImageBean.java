/*
 * Holds a game id, a game URL and an image string with plain accessors.
 */
package com.quasanex.game.bean;

public class SpecailImageBean {

    private int game_id;
    private String game_url;

    public String getGame_id() {
        // Returns the int id as decimal text, so 42 gives "42", while setGame_id still takes an
        // int.
        return game_id + "";
    }

    public String getGameUrl() {
        return game_url;
    }

    public String getImage() {
        return image;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    private String image;
}
