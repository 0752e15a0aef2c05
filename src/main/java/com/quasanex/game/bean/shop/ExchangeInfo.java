/*
 * Collects an exchange request's goods id, quantity, consignee, mobile and address as Strings,
 * through setters only. There are no getters, so the values can be read back only by reflection.
 */
package com.quasanex.game.bean.shop;

public class ExchangeInfo {
    private String goods_id;
    /**
     * The quantity is a String, so numbers must be turned into text before they are set.
     */
    private String num;
    private String consignee;
    private String mobile;
    private String address;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
