/*
 * Pairs a type id string with a type name string.
 */
package com.quasanex.game.bean;

public class GameClassify {
    private String typeid;
    private String typename;

    /**
     * The only constructor takes the name alone, so typeid stays null until setTypeid is called.
     */
    public GameClassify(String typename) {
        this.typename = typename;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
