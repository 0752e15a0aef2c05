/*
 * Holds a single url String, null until setUrl is called.
 */
package com.quasanex.game.bean;

public class UploadStatusBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
