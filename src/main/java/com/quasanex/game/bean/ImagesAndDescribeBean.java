/*
 * Holds a list of image strings and one describe text; both are null until set, and setImages
 * stores the list reference passed in.
 */
package com.quasanex.game.bean;

import java.util.List;

public class ImagesAndDescribeBean {
    private List<String> images;
    private String describe;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
