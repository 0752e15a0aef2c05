/*
 * Rank badge: centered text on a rounded color block, with the fill and text color set from color
 * strings.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.quasanex.game.util.DimensionUtil;

/**
 * 排名角标：圆角色块上的文字
 */
public class HotTag extends AppCompatTextView {
    /**
     * Kept as a field so setBgColor can recolor it later.
     */
    private final GradientDrawable background = new GradientDrawable();

    public HotTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(DimensionUtil.dip2px(context, 2));
        setBackground(background);
        setGravity(Gravity.CENTER);
    }

    public void setBgColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // anything it can't parse.
        background.setColor(Color.parseColor(color));
    }

    /**
     * String overload that parses the same way and then calls the int version.
     */
    public void setTextColor(String color) {
        setTextColor(Color.parseColor(color));
    }
}
