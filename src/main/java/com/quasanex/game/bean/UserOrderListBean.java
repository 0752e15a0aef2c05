/*
 * Holds one order row: an order id, a game name, a float amount, an int status and a long creation
 * time. Each is stored and returned unchanged, with Java defaults when unset.
 */
package com.quasanex.game.bean;

public class UserOrderListBean {
    private String order_id;
    private String gamename;
    private float amount;
    /**
     * A raw int code that this class gives no meaning to; callers must map the codes themselves.
     */
    private int status;
    private long create_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
