/*
 * Builds the path of an sdkdata folder under the app's private files directory; it only builds the
 * string and does not create the folder.
 */
package com.zenrotor.sdkjar.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * sdk数据存放路径
 */
public class PathUtil {

    /**
     * sdk数据目录（应用私有目录下）
     */
    public static String getSdkDataPath() {
        return Utils.getApp().getFilesDir().getPath() + File.separator + "sdkdata";
    }
}
