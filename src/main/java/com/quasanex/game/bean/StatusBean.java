/*
 * Holds a single int status code, 0 until set and returned unchanged.
 */
package com.quasanex.game.bean;

public class StatusBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
