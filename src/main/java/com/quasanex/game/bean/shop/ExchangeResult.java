/*
 * Holds one public order_id string, read and written directly with no accessors.
 */
package com.quasanex.game.bean.shop;

public class ExchangeResult {

    public String order_id;

}
