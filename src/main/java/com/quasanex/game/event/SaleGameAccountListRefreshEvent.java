/*
 * Empty payload; the no-argument constructor is its only member.
 */
package com.quasanex.game.event;

public class SaleGameAccountListRefreshEvent {
    public SaleGameAccountListRefreshEvent(){}
}
