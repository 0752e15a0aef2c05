/*
 * Data holder for one image entry: name, description, image and icon strings, a url, a type name
 * and an int target id, each with a plain getter and setter.
 */
package com.quasanex.game.bean;

public class AdImage {
    private String name;
    private String desc;
    private String image;
    private String icon;
    private String url;
    private String type_name;
    /**
     * Primitive int, so an unset target id is 0 rather than null, and callers cannot tell an
     * absent value from zero.
     */
    private int target_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }
}
