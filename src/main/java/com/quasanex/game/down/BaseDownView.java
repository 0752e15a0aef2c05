/*
 * A FrameLayout that receives a task's download callbacks and gives empty defaults for delete,
 * network and install events, so subclasses override only the ones they show.
 */
package com.quasanex.game.down;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下载按钮View基类，子类按下载回调刷新显示
 */
public abstract class BaseDownView extends FrameLayout implements ApklDownloadListener<TasksManagerModel> {

    public BaseDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void delete() {
    }

    @Override
    public void netRecover() {
    }

    @Override
    public void netOff() {
    }

    @Override
    public void installSuccess() {
    }
}
