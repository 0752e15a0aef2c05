/*
 * A mutable bean holding a result's message text and an untyped data payload; both start null.
 */
package com.pribetra.plugin.model;

public final class ResultInfo {

    private String message;
    private Object data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
