/*
 * Wraps one MessageBean, set by the constructor and read back through getMessage.
 */
package com.quasanex.game.event;

import com.quasanex.game.bean.MessageBean;

public class MessageDelEvent
{

  private MessageBean message;

  public MessageDelEvent( MessageBean message){
    this.message = message;
  }

  /**
   * Returns the same reference the constructor received.
   */
  public MessageBean getMessage()
  {
    return message;
  }
}
