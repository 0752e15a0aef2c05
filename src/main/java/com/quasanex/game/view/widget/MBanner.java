/*
 * Banner for use inside scrolling lists: it keeps the parent from intercepting while the finger
 * moves more sideways than vertically.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

/**
 * 放在列表中的轮播图：横向滑动时不让外层拦截
 */
public class MBanner extends Banner {
    private float downX, downY;

    public MBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Blocked at DOWN so the parent can't take the gesture before its direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Decided again on each move: dx 40 and dy 10 keep the parent out, while dx 10 and dy
            // 40 let it scroll.
            getParent().requestDisallowInterceptTouchEvent(
                    Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY));
        }
        return super.dispatchTouchEvent(ev);
    }
}
