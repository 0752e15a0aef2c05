/*
 * Holds a status as a String, null until set, so compare it with equals.
 */
package com.quasanex.game.bean;

public class UserSignResultBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
