/*
 * Holds no fields; the type itself is the whole message.
 */
package com.quasanex.game.event;

public class GameTypeBeginToRefreshEvent {

    public GameTypeBeginToRefreshEvent( ){

    }


}
