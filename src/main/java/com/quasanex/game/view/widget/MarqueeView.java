/*
 * Vertical text ticker: startWithList replaces the children with one single-line TextView per
 * entry. Every 3 s the flipper slides the next entry in from below and the current one out at the
 * top, and taps report the item's index and view to the listener.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 文字竖向轮播，每条依次从下方滚入
 */
public class MarqueeView extends ViewFlipper {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips, while each slide lasts 500 ms.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height, so 1 means one full height below.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startWithList(List<? extends CharSequence> texts) {
        // Stops and clears first, so calling again with a new list never mixes old and new items.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(texts.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                // The listener is read at tap time, so one set after startWithList still works.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // A single entry stays still, and an empty list leaves the view empty.
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
