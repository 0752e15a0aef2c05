/*
 * Title and content pair fixed at construction; the class has getters but no setters.
 */
package com.quasanex.game.bean;

public class ItemGiftDesc {
    private String title;
    private String content;

    public ItemGiftDesc(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
