/*
 * Holds no fields; creating and passing an instance is the whole signal.
 */
package com.quasanex.game.event;

public class GetGiftEvent {

    public GetGiftEvent(){}
}
