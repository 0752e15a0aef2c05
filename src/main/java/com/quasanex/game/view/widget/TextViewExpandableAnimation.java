/*
 * Vertical pair of an internal text view capped at three lines and a toggle label below it.
 * setText returns to the collapsed state and, once layout has run, shows the toggle only if the
 * text needs more than three lines. toggle measures the height the new line cap needs and animates
 * the text view's fixed height from its current value to that target.
 */
package com.quasanex.game.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文字：超过三行时显示“展开/收起”，切换时高度动画过渡
 */
public class TextViewExpandableAnimation extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView tvText;
    private final TextView tvToggle;
    private boolean expanded;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvText = new TextView(context);
        tvText.setMaxLines(COLLAPSED_LINES);
        addView(tvText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tvToggle = new TextView(context);
        tvToggle.setTextColor(0xFF4091ED);
        tvToggle.setText("展开");
        tvToggle.setVisibility(GONE);
        tvToggle.setOnClickListener(v -> toggle());
        addView(tvToggle, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setText(CharSequence text) {
        expanded = false;
        // Clears any fixed height left by an earlier animation, so the new text sizes itself.
        tvText.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        tvText.setMaxLines(COLLAPSED_LINES);
        tvText.setText(text);
        tvToggle.setText("展开");
        // The line count is only known after layout, so the check is posted to run after the text
        // view has been laid out.
        tvText.post(() -> tvToggle.setVisibility(tvText.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE));
    }

    private void toggle() {
        expanded = !expanded;
        // The height before the line cap changes is the animation's start value.
        int from = tvText.getHeight();
        tvText.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        // Measures at the current width with unbounded height to get the height the new line cap
        // needs.
        tvText.measure(MeasureSpec.makeMeasureSpec(tvText.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = ValueAnimator.ofInt(from, tvText.getMeasuredHeight());
        animator.addUpdateListener(a -> {
            // Pinning the height on each frame drives the animation; the height stays fixed at the
            // final value until setText clears it.
            tvText.getLayoutParams().height = (int) a.getAnimatedValue();
            tvText.requestLayout();
        });
        animator.start();
        tvToggle.setText(expanded ? "收起" : "展开");
    }
}
