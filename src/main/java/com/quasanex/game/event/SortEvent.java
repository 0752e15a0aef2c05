/*
 * Carries a single int position supplied by whoever creates it.
 */
package com.quasanex.game.event;

/**
 * 全部游戏和游戏分类 切换事件
 */

public class SortEvent {

    /**
     * Not range-checked; any int, including negatives, is stored as given.
     */
    public int pos ;

    public SortEvent(int pos ){
        this.pos = pos ;
    }

}
