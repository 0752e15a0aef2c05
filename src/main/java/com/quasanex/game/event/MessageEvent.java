/*
 * Carries unread-message counters with getters and setters. Each constructor fills only its own
 * counters and leaves the rest at Java's default 0, so readers must know which constructor built
 * the instance. For example, new MessageEvent(3) gives getNewMsg 3 while the system and activity
 * counts read 0.
 */
package com.quasanex.game.event;

public class MessageEvent
{

  private int newMsg;
  private int sys_newmsg;
  private int act_newmsg;


  /**
   * Leaves newMsg at 0.
   */
  public MessageEvent( int sys_newmsg , int act_newmsg ){
    this.sys_newmsg = sys_newmsg ;
    this.act_newmsg = act_newmsg ;
  }

  /**
   * Leaves sys_newmsg and act_newmsg at 0.
   */
  public MessageEvent( int newMsg){
    this.newMsg = newMsg;
  }

  public int getNewMsg()
  {
    return newMsg;
  }

  public void setNewMsg(int newMsg)
  {
    this.newMsg = newMsg;
  }

  public int getSys_newmsg()
  {
    return sys_newmsg;
  }

  public void setSys_newmsg(int sys_newmsg)
  {
    this.sys_newmsg = sys_newmsg;
  }

  public int getAct_newmsg()
  {
    return act_newmsg;
  }

  public void setAct_newmsg(int act_newmsg)
  {
    this.act_newmsg = act_newmsg;
  }
}
