/*
 * Read-only result of an order query with order_id, status and cp_status strings; with no setters,
 * each stays null unless set by reflection.
 */
package com.quasanex.game.bean;

public class QueryOrder {

    private String order_id;
    private String status;
    private String cp_status;

    public String getOrder_id() {
        return order_id;
    }

    public String getStatus() {
        return status;
    }

    public String getCp_status() {
        return cp_status;
    }
}
