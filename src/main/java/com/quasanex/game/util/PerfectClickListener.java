/*
 * Drops repeated clicks: a click reaches onNoDoubleClick when its view id differs from the last
 * one seen, or when it comes more than 1000 ms after the last forwarded click.
 */
package com.quasanex.game.util;

import android.view.View;

import java.util.Calendar;

public abstract class PerfectClickListener implements View.OnClickListener {
    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    private int id = -1;

    @Override
    public void onClick(View v) {
        Calendar currentTime = Calendar.getInstance();
        long nowTime = currentTime.getTimeInMillis();
        int viewId = v.getId();
        if(id!=viewId){
            id = viewId;
            lastClickTime = nowTime;
            onNoDoubleClick(v);
            return;
        }
        // Ignored clicks don't move lastClickTime, so clicks on one view at 0 and 1000 ms fire
        // once, and a click at 1001 ms fires again.
        if (nowTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = nowTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);

}
