/*
 * Holds a topic id and name with a list of GameBean; the getters use camelCase names while the
 * setters keep the underscore names.
 */
package com.quasanex.game.bean;

import java.util.List;

public class H5GameData {
    private String topic_id;

    private String topic_name;

    public String getTopicId() {
        return topic_id;
    }

    public String getTopicName() {
        return topic_name;
    }

    public List<GameBean> getGameList() {
        return game_list;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setGame_list(List<GameBean> game_list) {
        this.game_list = game_list;
    }

    /**
     * Stored and returned by reference, so callers share the same list.
     */
    private List<GameBean> game_list;
}
