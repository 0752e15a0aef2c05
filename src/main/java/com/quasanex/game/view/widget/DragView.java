/*
 * Image button that can be dragged inside its parent; a touch that never passes touch slop counts
 * as a click on release.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可在父布局内拖动的悬浮按钮，未拖动时视为点击
 */
public class DragView extends AppCompatImageView {
    private final int touchSlop;
    /**
     * down* mark where the gesture started, for the slop test; last* hold the previous event, for
     * per-move deltas.
     */
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getRawX(), y = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Until movement passes slop, small jitters are ignored and the touch can still
                // become a click.
                if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) {
                    break;
                }
                moved = true;
                View parent = (View) getParent();
                // Clamped so the view stays inside the parent: a parent 1080 wide and a view 120
                // wide allow x from 0 to 960.
                setX(Math.max(0, Math.min(getX() + x - lastX, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(getY() + y - lastY, parent.getHeight() - getHeight())));
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Calls performClick because this handler consumes every event, which keeps
                    // click listeners working.
                    performClick();
                }
                break;
        }
        return true;
    }
}
