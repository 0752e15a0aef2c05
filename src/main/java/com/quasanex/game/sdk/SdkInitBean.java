/*
 * Immutable pair of an integer code and a message, set once in the constructor and only read
 * afterwards.
 */
package com.quasanex.game.sdk;

public class SdkInitBean {
    private int code;
    private String msg;

    public SdkInitBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
