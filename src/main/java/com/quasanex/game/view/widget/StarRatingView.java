/*
 * Five-star rating bar with a score from 0 to 10, at two points per star, so odd scores show a
 * half star. onSizeChanged builds one star path sized to a cell. onDraw stamps that path five
 * times, each with a partial fill clip. onTouchEvent turns the touch X into a score, but only
 * while a listener is set, and setRate clamps the score and redraws.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quasanex.game.util.DimensionUtil;

/**
 * 五星评分，分值0-10（每颗星2分，可半星）；设置了监听时可点击/滑动打分
 */
public class StarRatingView extends View {
    private static final int STARS = 5;
    /**
     * Highest score, at two points per star.
     */
    private static final int MAX_RATE = STARS * 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starSize;
    private int rate;
    private OnRateChangeListener onRateChangeListener;

    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRate(int rate) {
        // Out-of-range values are clamped, so -3 becomes 0 and 12 becomes 10.
        this.rate = Math.max(0, Math.min(rate, MAX_RATE));
        invalidate();
    }

    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 16dp per star across and one star high, subject to the parent's
        // constraints.
        int size = DimensionUtil.dip2px(getContext(), 16);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The star cell is the smaller of the height and one fifth of the width, so the stars stay
        // square and fit in both directions.
        starSize = Math.min(h, w / (float) STARS);
        // An outer radius of 0.48 of the cell leaves a thin margin, and the inner vertices sit at
        // 0.4 of the outer radius; all points are centred on the cell middle.
        float outer = starSize * 0.48f, inner = outer * 0.4f, c = starSize / 2;
        star.reset();
        // Ten vertices 36 degrees apart, starting straight up at -90 degrees and alternating
        // between outer and inner radius, trace a five-pointed star.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle)), y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            canvas.save();
            canvas.translate(i * starSize, 0);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // Fraction of star i to fill. For rate 5 this is 2.5 - i clamped to 0..1, so stars 0
            // and 1 are full, star 2 is half filled and the rest are empty.
            float filled = Math.max(0, Math.min(1, rate / 2f - i));
            // The clip limits the second draw to the left part of the cell; restore removes it
            // before the next star.
            canvas.clipRect(0, 0, starSize * filled, starSize);
            paint.setColor(0xFFFFB400);
            canvas.drawPath(star, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRateChangeListener == null) {
            return super.onTouchEvent(event);
        }
        // Each half-star width counts as one point: x is divided by half a cell, rounded up and
        // clamped to 1..10. With 40px cells, x=50 gives ceil(2.5)=3, and a touch can never set 0.
        int touched = Math.max(1, Math.min(MAX_RATE, (int) Math.ceil(event.getX() / (starSize / 2))));
        // The listener fires only when the score actually changes, so dragging within one half
        // star does not repeat callbacks.
        if (touched != rate) {
            setRate(touched);
            onRateChangeListener.onRateChange(rate);
        }
        // Consuming every event keeps move events arriving while the finger drags.
        return true;
    }
}
