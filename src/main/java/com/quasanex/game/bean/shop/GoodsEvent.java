/*
 * Wraps one goods id string in a public, non-final field that the constructor sets.
 */
package com.quasanex.game.bean.shop;

public class GoodsEvent {
    public String goodsId;

    public GoodsEvent(String goodsId) {
        this.goodsId = goodsId;
    }
}
