/*
 * Callback reporting SDK initialization success or failure, each with a code and message.
 */
package com.quasanex.game.sdk;

import com.zenrotor.sdkjar.util.NotProguard;

/**
 * @Desc SDK初始化回调
 */
@NotProguard
public interface OnInitSdkListener {
    void initSuccess(String code,String msg);
    void initError(String code,String msg);
}
