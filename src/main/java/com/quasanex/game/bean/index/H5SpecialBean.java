/*
 * Holds one topic, with its id, name, image and show count, plus a single game id and URL and a
 * list of H5SpecialGame entries. The class has getters but no setters, so none of its own methods
 * can change these values.
 */
package com.quasanex.game.bean.index;

import java.util.List;

public class H5SpecialBean {

    /**
     * The getter returns this same list rather than a copy, so a caller that changes it changes
     * the bean's contents.
     */
    private List<H5SpecialGame> game_list;
    private int topic_id;
    private String topic_name;
    private String image;
    private int show_cnt;
    private int game_id;
    private String game_url;

    public List<H5SpecialGame> getGame_list() {
        return game_list;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getImage() {
        return image;
    }

    public int getShow_cnt() {
        return show_cnt;
    }

    public int getGame_id() {
        return game_id;
    }

    public String getGame_url() {
        return game_url;
    }



}
