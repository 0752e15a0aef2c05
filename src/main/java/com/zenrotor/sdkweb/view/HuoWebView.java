/*
 * A WebView with JavaScript and DOM storage on, whose chrome client copies each page title it
 * receives into the attached title view while that view reports isTitleFollowWeb true; JSCommonApi
 * reads the same title view.
 */
package com.zenrotor.sdkweb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 开启 js 的 WebView，网页标题可带到界面的标题栏
 */
public class HuoWebView extends WebView {
    private ITitleView titleView;

    public HuoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Calling setWebChromeClient again elsewhere replaces this client and ends the title
        // copying.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (titleView != null && titleView.isTitleFollowWeb()) {
                    titleView.setTitle(title);
                }
            }
        });
    }

    public ITitleView getTitleView() {
        return titleView;
    }

    public void setTitleView(ITitleView titleView) {
        this.titleView = titleView;
    }
}
