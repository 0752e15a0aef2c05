/*
 * Layout helpers that rescale a view's height to a design ratio and set its margins.
 */
package com.quasanex.game.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    /** 按设计稿宽高比 width:height，以控件实际宽度重设高度 */
    public static void setResetViewWH(final View view, final int width, final int height) {
        // Posted so it runs after layout, when getWidth() holds the real width instead of 0.
        view.post(() -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Integer math: ratio 750:300 on a 1080 px wide view gives 1080*300/750 = 432. width
            // must not be 0.
            lp.height = view.getWidth() * height / width;
            view.setLayoutParams(lp);
        });
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // The cast needs the parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        view.setLayoutParams(lp);
    }
}
