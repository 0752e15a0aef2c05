/* Stand-in for AndroidUtilCode's ScreenUtils (utilcode 1.30 needs androidx, not served here): the screen's width in pixels. */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        // System metrics, not the real display size utilcode reads from the window manager.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
