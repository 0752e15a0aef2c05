/*
 * Holds the details of one exchange order: the order and goods ids, the goods name, the integral
 * and quantity, the recipient's contact and address fields, notes, a shipping status, flags and a
 * shipping price. Most fields are read-only through getters. Only admin_note and shipping_price
 * have setters, so they are the only values a caller can change on an existing instance.
 */
package com.quasanex.game.bean.shop;

public class ExchangeDetail {

    private String order_id;
    /**
     * create_time is a long, and this class does no conversion of its unit or format.
     */
    private long create_time;
    private String goods_name;
    private int integral;
    private int num;
    private String consignee;
    private String mobile;
    private String country;
    private String province;
    private String city;
    private String district;
    private String town;
    private String address;
    private String email;
    private String user_note;
    /**
     * shipping_status, flag and is_real are raw ints whose codes this class does not interpret.
     */
    private int shipping_status;
    private int flag;
    private String goods_id;
    private int is_real;
    private String goods_code;
    private String admin_note;
    /**
     * shipping_price is kept as a String, unlike the int integral, so a caller must parse it
     * before doing arithmetic.
     */
    private String shipping_price;

    public String getOrder_id() {
        return order_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getIntegral() {
        return integral;
    }

    public int getNum() {
        return num;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getUser_note() {
        return user_note;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getFlag() {
        return flag;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getIs_real() {
        return is_real;
    }

    public String getGoods_code() {
        return goods_code;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    /**
     * This setter, together with setShipping_price, is the only way to change a field after the
     * object exists.
     */
    public void setAdmin_note(String admin_note) {
        this.admin_note = admin_note;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

}
