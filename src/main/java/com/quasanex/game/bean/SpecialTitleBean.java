/*
 * Holds a topic's id and name, both as Strings, so callers that need the id as a number must parse
 * it.
 */
package com.quasanex.game.bean;

public class SpecialTitleBean {
    private String topic_id;
    private String topic_name;

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }
}
