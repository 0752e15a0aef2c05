/*
 * A serializable bean holding an advertisement's name and URL, with a getter and a setter for
 * each; both start null.
 */
package com.nordetia.jubaosdk.common.entity;

import java.io.Serializable;

public class Advertisement implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
