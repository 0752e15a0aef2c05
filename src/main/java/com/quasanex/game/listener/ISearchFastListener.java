/*
 * Single-method callback; implementers receive the GameBean of the tapped game.
 */
package com.quasanex.game.listener;

import com.quasanex.game.bean.GameBean;

/**
 *     desc   : 快捷游戏点击监听
 */
public interface ISearchFastListener {
    void fastClick(GameBean gameBean);
}
