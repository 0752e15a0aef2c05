/*
 * Returns the resources of the application instance held by Utils, so code without a Context can
 * reach resources.
 */
package com.zenrotor.sdkjar.util;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

/**
 * 应用上下文相关的快捷获取
 */
public class AppContextHelper {

    /**
     * 应用的资源
     */
    public static Resources resources() {
        return Utils.getApp().getResources();
    }
}
