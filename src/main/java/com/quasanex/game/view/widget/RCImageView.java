/*
 * Image view that clips its drawing to a circle or a rounded rectangle. The constructor reads the
 * attributes once and fixes the shape. onSizeChanged rebuilds the clip path for the new bounds,
 * and onDraw wraps the normal image drawing in that clip. Before the first size change the path is
 * still empty.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.quasanex.game.R;
import com.quasanex.game.util.DimensionUtil;

/**
 * 圆角图片，app:round_as_circle 为圆形，app:round_corner 为圆角半径（默认6dp）
 */
public class RCImageView extends AppCompatImageView {
    /**
     * Clip outline in view coordinates, shared by onSizeChanged (which refills it) and onDraw
     * (which applies it).
     */
    private final Path clip = new Path();
    private final boolean circle;
    private final float corner;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    /**
     * Subclasses pass circleByDefault to change the default shape, but an explicit round_as_circle
     * attribute still wins; the corner radius falls back to 6dp converted to pixels.
     */
    protected RCImageView(Context context, AttributeSet attrs, boolean circleByDefault) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        circle = a.getBoolean(R.styleable.RCImageView_round_as_circle, circleByDefault);
        corner = a.getDimension(R.styleable.RCImageView_round_corner, DimensionUtil.dip2px(context, 6));
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        if (circle) {
            // The circle is centred and its radius is half the shorter side, so a 200x100 view
            // gets a radius-50 circle at (100, 50) and its sides are clipped away.
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(new RectF(0, 0, w, h), corner, corner, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring by the saved count keeps the clip from affecting anything drawn on this canvas
        // after the image.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
