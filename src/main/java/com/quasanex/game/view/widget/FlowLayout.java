/*
 * Lays children out left to right and starts a new row when the next child would pass the
 * available width. onMeasure measures each child, then runs placeChildren in measure-only mode to
 * get the total height and widest row. onLayout runs placeChildren again with the real width to
 * position the children. Margins are honored, so children carry MarginLayoutParams.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子控件按行排列，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {
    /**
     * Widest row from the latest placeChildren run; onMeasure reads it to set the width.
     */
    private int maxLineWidth;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit, every child stays on one row.
        int limit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        // Measure-only pass; gone children are skipped here just as in layout.
        int height = placeChildren(limit, false);
        setMeasuredDimension(resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width, which may differ from the measure-time limit if the parent
        // resolved a different size.
        placeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** 按行摆放（或只计算），返回总高度 */
    private int placeChildren(int limit, boolean layout) {
        int lineWidth = 0, lineHeight = 0, top = 0;
        maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test keeps a child wider than the limit on its own row instead of
            // wrapping again. With a limit of 300, a row at 200 and a child of 150, the child
            // wraps.
            if (lineWidth > 0 && lineWidth + w > limit) {
                top += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + lineWidth + lp.leftMargin;
                int childTop = getPaddingTop() + top + lp.topMargin;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        // Sum of the earlier rows plus the last row's height; 0 when no child is visible.
        return top + lineHeight;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
