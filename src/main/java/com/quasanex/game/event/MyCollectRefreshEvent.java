/*
 * Marker type with no data, so only its class carries meaning.
 */
package com.quasanex.game.event;

/**
 * 我的收藏列表页刷新
 */

public class MyCollectRefreshEvent {
    public MyCollectRefreshEvent(){}
}
