/*
 * Holds a qq number as a long and three key strings, idkey, ios_key and and_key, with plain
 * getters and setters.
 */
package com.quasanex.game.bean;

public class QQGroup {

    /**
     * A long holds numbers beyond the int range without overflow.
     */
    private long qq;
    private String idkey;
    private String ios_key;
    private String and_key;

    public long getQq() {
        return qq;
    }

    public void setQq(long qq) {
        this.qq = qq;
    }

    public String getIdkey() {
        return idkey;
    }

    public void setIdkey(String idkey) {
        this.idkey = idkey;
    }

    public String getIos_key() {
        return ios_key;
    }

    public void setIos_key(String ios_key) {
        this.ios_key = ios_key;
    }

    public String getAnd_key() {
        return and_key;
    }

    public void setAnd_key(String and_key) {
        this.and_key = and_key;
    }
}
