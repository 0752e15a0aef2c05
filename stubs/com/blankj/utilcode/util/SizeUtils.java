/* Stand-in for AndroidUtilCode's SizeUtils (utilcode 1.30 needs androidx, not served here): dp to pixels. */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
