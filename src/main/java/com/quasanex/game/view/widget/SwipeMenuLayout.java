/*
 * Swipe-to-reveal container. Child 0 is the content and fills the width; the remaining children
 * are laid out to its right as a menu. Dragging left scrolls the layout itself, up to the total
 * menu width, and on release it animates fully open or closed depending on the halfway point.
 * onInterceptTouchEvent handles the slop check and tap-to-close, onTouchEvent handles the drag,
 * and the two share lastX.
 */
package com.quasanex.game.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单：第一个子控件为内容，其余为右侧菜单，左滑露出菜单
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Minimum horizontal travel before a drag is taken away from the children.
     */
    private final int touchSlop;
    /**
     * Sum of the menu children's widths, recomputed on every measure; it is the scroll limit.
     */
    private int menuWidth;
    /**
     * downX is the gesture start for the slop test; lastX is the previous event's X, used for
     * incremental scrolling.
     */
    private float downX, lastX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child must exist, because its measured height sets the height of the whole
        // layout and every menu item.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menu items take their own layout width (wrap-content gets an unspecified spec) and
            // are forced to the content height.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        // Width comes from the content only, so the menus sit past the right edge and are reached
        // by scrolling.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content is stretched to this layout's width and each menu item follows at its
            // measured width, so the menu starts at x = width.
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX is seeded here too, because onTouchEvent may first see the gesture only
                // after it has been intercepted.
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    // Once the drag passes the slop, the parent is told not to steal the gesture
                    // and this view takes over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 菜单打开时点击内容区域：关闭菜单，不传给内容
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left (X decreasing) increases the scroll, and the result is
                // clamped to 0..menuWidth.
                scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + lastX - ev.getX())), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps open if more than half the menu is showing, otherwise closes.
                smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                break;
        }
        // lastX is updated after every event, so each move scrolls by the distance since the
        // previous event.
        lastX = ev.getX();
        return true;
    }

    private void smoothScrollTo(int x) {
        // Animates scrollX from its current value to x over 200ms.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
        animator.setDuration(200);
        animator.start();
    }

    /** 立即关闭菜单 */
    public void quickClose() {
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resetting the scroll means the layout is closed when it is attached again.
        quickClose();
        super.onDetachedFromWindow();
    }
}
