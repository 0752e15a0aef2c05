/*
 * Data holder for three strings (an order id, a token and an amount) with plain getters and
 * setters and no checks.
 */
package com.quasanex.game.bean;

public class AccountBuyResult {
    private String order_id;
    private String token;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String real_amount;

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
}
