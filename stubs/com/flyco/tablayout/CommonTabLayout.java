/* Stand-in for FlycoTabLayout's CommonTabLayout (not served for support 27): a real tab strip, one TextView per tab with its title and icons, tracking the current tab and telling its listener of taps. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {
    /**
     * Fixed colours, and no indicator is drawn: XML attributes such as tl_textSelectColor, which
     * the real layout reads, are ignored here.
     */
    private static final int COLOR_SELECTED = 0xFF4091ED;
    private static final int COLOR_UNSELECTED = 0xFF666666;
    private final List<CustomTabEntity> entities = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * A null list fails here with NullPointerException and an empty one just leaves no tabs, where
     * the real setTabData throws IllegalStateException for both.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<CharSequence> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        setTabs(titles, tabEntities);
    }

    void setTabs(List<CharSequence> titles, List<CustomTabEntity> tabEntities) {
        removeAllViews();
        entities.clear();
        entities.addAll(tabEntities);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            if (i < entities.size()) {
                CustomTabEntity entity = entities.get(i);
                tab.setCompoundDrawablesWithIntrinsicBounds(0,
                        selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
            }
        }
    }
}
