/*
 * Has no fields, so receivers can only react to its type.
 */
package com.quasanex.game.event;

public class RebateListRefreshEvent {
    public RebateListRefreshEvent(){}
}
