/*
 * Returns the application's cache directory through the Utils application instance.
 */
package com.zenrotor.sdkjar.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 应用存储目录
 */
public class Storage {

    /**
     * 应用缓存目录
     */
    public static File getCacheDir() {
        return Utils.getApp().getCacheDir();
    }
}
