/*
 * Wraps one AdImage as a list item; the reference is fixed at construction and may be null.
 */
package com.quasanex.game.bean;

public class TjHomeAdBean {
    private AdImage adImage;

    public TjHomeAdBean(AdImage adImage) {
        this.adImage = adImage;
    }

    public AdImage getAdImage() {
        return adImage;
    }
}
