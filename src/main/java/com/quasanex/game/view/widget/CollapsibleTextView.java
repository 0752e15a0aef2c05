/*
 * Text view that shows at most four lines ending in an ellipsis, and each tap toggles it to full
 * height and back.
 */
package com.quasanex.game.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 收起时只显示前几行，点击展开/收起
 */
public class CollapsibleTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setFullString(String text) {
        setText(text);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Integer.MAX_VALUE lifts the line limit. The ellipsis is cleared at the same time so
        // expanded text is not cut.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
