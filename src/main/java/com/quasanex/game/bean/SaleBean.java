/*
 * Describes one sale order as text fields, a double price, int time and status codes, and a nested
 * Goods that holds just an int id. Values pass through the paired getters and setters unchanged.
 * Nothing creates a Goods by default, so callers reading getGoods().getId() must allow for null.
 */
package com.quasanex.game.bean;

public class SaleBean {
    private String order_id;
    private String gamename;
    private String server_name;
    private String nickname;
    private String payway;
    /**
     * The price is a double here, while the amounts in RechargeRecordBean and UserOrderListBean
     * are float, so a value copied between them changes type.
     */
    private double real_price;
    /**
     * An int, unlike the long create_time fields elsewhere in this package, so it cannot hold
     * anything above Integer.MAX_VALUE.
     */
    private int pay_time;
    private int status;
    /**
     * Stays null until setGoods is called.
     */
    private Goods goods;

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

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public double getReal_price() {
        return real_price;
    }

    public void setReal_price(double real_price) {
        this.real_price = real_price;
    }

    public int getPay_time() {
        return pay_time;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Nested type that wraps the goods id in its own object; the id reads as 0 when unset.
     */
    public static class Goods {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
