/*
 * Slides its first child up from the bottom: popup() animates the child's Y translation from the
 * full height to half, and vertical drags then move it, clamped between 0 and the layout height.
 * Each move reports the new top offset to the listener.
 */
package com.quasanex.game.view.game;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 内容从底部弹出到一半高度，可上下拖动，拖动时回调内容顶部位置
 */
public class PopupLayout extends FrameLayout {
    private final int touchSlop;
    private float downY, lastY;
    private OnScrollChangeListener listener;

    public interface OnScrollChangeListener {
        void onScrollChange(int top);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    public void popup() {
        // A height of 1600 runs the translation from 1600 to 800; before layout the height is 0
        // and nothing moves.
        ValueAnimator animator = ValueAnimator.ofFloat(getHeight(), getHeight() / 2f);
        animator.addUpdateListener(a -> moveTo((float) a.getAnimatedValue()));
        animator.start();
    }

    private View content() {
        return getChildAt(0);
    }

    private void moveTo(float top) {
        // Clamps to [0, height], so the content can go fully open or fully off-screen but never
        // beyond.
        top = Math.max(0, Math.min(top, getHeight()));
        content().setTranslationY(top);
        if (listener != null) {
            listener.onScrollChange((int) top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 内容未完全展开时由本布局拖动
            return content().getTranslationY() > 0 && Math.abs(ev.getRawY() - downY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Adds the finger's movement since the last event, so dragging down 30 px moves the
            // top 30 px down.
            moveTo(content().getTranslationY() + ev.getRawY() - lastY);
        }
        // Updated on every event, so the next delta starts from here.
        lastY = ev.getRawY();
        return true;
    }
}
