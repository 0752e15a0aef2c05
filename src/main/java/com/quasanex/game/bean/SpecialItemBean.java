/*
 * Read-only topic entry: topic id and name, image, game id, game URL and the list of GameBean
 * games in the topic. With no setters, the fields stay at their defaults unless set by reflection.
 */
package com.quasanex.game.bean;

import java.util.List;

public class SpecialItemBean {

    private String topic_id;
    private String topic_name;
    private String image;
    private int game_id;
    private String game_url;
    private List<GameBean> game_list;


    public String getTopicId() {
        return topic_id;
    }

    public String getTopicName() {
        return topic_name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns an int, unlike SpecailImageBean, whose getGame_id returns text.
     */
    public int getGame_id() {
        return game_id;
    }

    public String getGameUrl() {
        return game_url;
    }

    public List<GameBean> getGameList() {
        return game_list;
    }
}
