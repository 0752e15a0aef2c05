/*
 * Image view that clips to a circle by default, by passing true as the default shape to the
 * rounded base class.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）
 */
public class RoundImageView extends RCImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
