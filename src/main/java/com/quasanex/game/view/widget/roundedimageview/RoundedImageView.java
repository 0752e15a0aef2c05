/*
 * Rounded image view with the base class defaults: it clips to a rounded rectangle unless
 * round_as_circle is set, and takes the same attributes.
 */
package com.quasanex.game.view.widget.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.quasanex.game.view.widget.RCImageView;

/**
 * 圆角图片，属性同 RCImageView
 */
public class RoundedImageView extends RCImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
