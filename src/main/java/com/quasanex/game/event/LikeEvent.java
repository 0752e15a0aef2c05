/*
 * Holds no fields; only its class distinguishes it from other events.
 */
package com.quasanex.game.event;

public class LikeEvent
{

  public LikeEvent( ){
  }
}
