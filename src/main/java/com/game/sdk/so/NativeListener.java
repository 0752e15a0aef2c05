/*
 * Answers the settings load with onSuccess, or with onFail whose code is 500 for an unreadable
 * file and 400 for a missing key.
 */
package com.game.sdk.so;

/**
 * Result of SdkNativeManager.init.
 */
public interface NativeListener {
    void onSuccess();

    void onFail(int code, String msg);
}
