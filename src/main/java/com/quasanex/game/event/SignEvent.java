/*
 * Holds no state, so any two instances are interchangeable.
 */
package com.quasanex.game.event;

public class SignEvent
{

 public SignEvent(){


  }


}
