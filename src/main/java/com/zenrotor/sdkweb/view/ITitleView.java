/*
 * Title bar that JSCommonApi and HuoWebView drive from the page.
 */
package com.zenrotor.sdkweb.view;

/**
 * 网页所在界面的标题栏
 */
public interface ITitleView {
    void setTitle(String title);

    void setTitleColor(String titleColor);

    void setVisibility(int visibility);

    /**
     * 标题是否跟随网页标题
     */
    boolean isTitleFollowWeb();
}
