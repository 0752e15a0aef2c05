/*
 * Data holder with the same three strings as the buy result plus a status string and an int
 * is_native value. It has getters and setters only, with no validation and no defaults beyond
 * Java's null and zero.
 */
package com.quasanex.game.bean;

public class AccountPayResult {
    private String order_id;
    private String token;
    private String real_amount;
    private String status;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int is_native;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_native() {
        return is_native;
    }

    public void setIs_native(int is_native) {
        this.is_native = is_native;
    }
}
