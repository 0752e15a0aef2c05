/*
 * Converts dp to pixels and reads the screen width and status-bar height from resources.
 */
package com.quasanex.game.util;

import android.content.Context;
import android.content.res.Resources;

public class DimensionUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest; 3 dp at density 1.5 is 4.5, plus 0.5 is 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 屏幕宽度(px) */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system status-bar dimension cannot be found.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
