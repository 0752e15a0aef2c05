package com.quasanex.game.listener;

/**
 *     desc   : 点击回调
 */
public interface IConfirmListener {

    /**
     * 确定
     */
    void confirm();
}
