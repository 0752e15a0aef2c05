/*
 * Rounded image view that sets its height equal to its measured width, so it always lays out as a
 * square whose clip is built from that square size.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 宽高相等（以宽为准）的圆角图片
 */
public class RCSquareImageView extends RCImageView {

    public RCSquareImageView(Context context) {
        super(context);
    }

    public RCSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height from the normal measure pass is discarded, so any height limit from the
        // parent is ignored.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
