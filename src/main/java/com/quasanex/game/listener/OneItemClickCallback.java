/*
 * Passes one untyped object; implementers must cast it themselves.
 */
package com.quasanex.game.listener;

/**
 * 单个参数点击事件监听类
 */

public interface OneItemClickCallback {

    void onClick(Object object);
}
