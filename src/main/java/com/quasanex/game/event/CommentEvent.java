/*
 * Carries no data; only its type tells listeners what happened.
 */
package com.quasanex.game.event;

/**
 * 发过评论成功事件
 */
public class CommentEvent {
    public CommentEvent(){}
}
