/*
 * Shows one web page inside a fragment, using the same layout and most of the same WebView
 * settings as the game web activity. It has no script bridge, download handling or title updates.
 * newInstance stores the URL in the arguments bundle, and init reads it and configures the
 * WebView. loadData then loads it after NetworkApi adds its parameters, so url is set only if init
 * has already run.
 */
package com.quasanex.game.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseFragment;
import com.quasanex.game.databinding.ActivityGameWebviewBinding;
import com.quasanex.game.http.NetworkApi;

public class WebViewFragment extends BaseFragment<ActivityGameWebviewBinding> {
    private String url;

    public static WebViewFragment newInstance(String url){

        Bundle args = new Bundle();
        args.putString("url",url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // url comes from the bundle that newInstance fills, and it is null if no "url" key was
        // stored.
        url = getArguments().getString("url");

        WebSettings webSettings = bindingView.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        bindingView.webView.getSettings().setDomStorageEnabled(true);
        // The cache is capped at 8 MiB as in the activity, but no cache path is set here.
        bindingView.webView.getSettings().setAppCacheMaxSize(1024*1024*8);
        bindingView.webView.getSettings().setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        bindingView.webView.requestFocusFromTouch();
        webSettings.setSupportZoom(true);
        bindingView.webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-web schemes go to an external app through ACTION_VIEW and are not loaded in
                // the view; if no app can handle one, the error is only logged.
                if(!url.contains("http:") && !url.contains("https:") && !url.contains("ftp:")){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }else {
                    return false;
                }
            }

        });
        // Pull-to-refresh is disabled, so the layout's refresh gesture does nothing.
        bindingView.swipeRefresh.setEnabled(false);
    }

    @Override
    protected void loadData() {
        // The URL goes through getWebUrlWithParam with "GET" before loading, matching the
        // activity.
        bindingView.webView.loadUrl(NetworkApi.getInstance().getWebUrlWithParam("GET", url));
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_game_webview;
    }
}
