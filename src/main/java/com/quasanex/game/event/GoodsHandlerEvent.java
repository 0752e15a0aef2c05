/*
 * Carries one int type code, set by the constructor and stored in a public field.
 */
package com.quasanex.game.event;

public class GoodsHandlerEvent {
    public int type ; //1 点击购买  2 确认支付

    public GoodsHandlerEvent(int type ){
        this.type = type ;
    }


}
