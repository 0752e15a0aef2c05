/*
 * Divider decoration for a vertical list: every item gets bottom spacing equal to the drawable's
 * intrinsic height, and onDraw paints the drawable into that gap. The drawable is resolved from
 * the resource id on first use with the list's context and then cached.
 */
package com.quasanex.game.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表分割线：每项下方画一条给定的drawable
 */
public class RecyDecoration extends RecyclerView.ItemDecoration {
    private final int drawableRes;
    private Drawable divider;

    public RecyDecoration(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /**
     * Loads only on the first call; getItemOffsets and onDraw both come through here, so they
     * share one drawable instance.
     */
    private Drawable divider(RecyclerView parent) {
        if (divider == null) {
            divider = ContextCompat.getDrawable(parent.getContext(), drawableRes);
        }
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including the last, gets the gap under it.
        outRect.set(0, 0, 0, divider(parent).getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable d = divider(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The divider top follows the child's bottom edge plus its bottom margin and current Y
            // translation, so dividers move with items while they animate.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin
                    + Math.round(child.getTranslationY());
            // The divider spans the list width inside its horizontal padding.
            d.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    top + d.getIntrinsicHeight());
            d.draw(c);
        }
    }
}
