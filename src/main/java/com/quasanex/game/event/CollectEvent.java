/*
 * Carries no data; its type alone marks the occurrence.
 */
package com.quasanex.game.event;

public class CollectEvent
{

  public CollectEvent(){


  }
}
