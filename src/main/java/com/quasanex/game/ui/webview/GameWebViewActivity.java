/*
 * Hosts a full-screen web page in a WebView and lets the page's script reach the app's login
 * state. A caller starts it with one of the start methods, which put the title, URL and optional
 * window type into intent extras. onCreate reads these in initParams before setupUI decides
 * whether to set up and load the WebView. Script calls through the bridge named "huo" are handled
 * by the IUserHandler methods here, which read or store the user token. A login request opens the
 * login screen, and its result reloads the returned address with the current token appended.
 */
package com.quasanex.game.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityGameWebviewBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.BaseAppUtil;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.T;
import com.game.sdk.SdkNativeConstant;
import com.zenrotor.sdkpay.pay.IPayListener;
import com.zenrotor.sdkweb.js.JSCommonApi;
import com.zenrotor.sdkweb.view.IUserHandler;

public class GameWebViewActivity extends BaseActivity<ActivityGameWebviewBinding> implements IUserHandler, IPayListener {

    /**
     * Intent extra keys. The start methods fill only TITLE_NAME, URL and WINDOW_TYPE, while
     * initParams also reads WEB_DATA and URL_PARAMS, which stay null unless another caller puts
     * them in.
     */
    public static final String TITLE_NAME = "titleName";
    public static final String URL = "url";
    public static final String GAME_ID = "gameid";
    private WebSettings webSettings;
    String url;

    String titleName;

    public static final String WEB_DATA = "webData";
    public static final String URL_PARAMS = "urlParams";

    private String webData;
    String urlParams;


    /**
     * Window modes passed under WINDOW_TYPE. onKeyDown tests only TYPE_GAME_TITLE, and initParams
     * falls back to TYPE_STATUS_TITLE when the extra is absent.
     */
    public static final int TYPE_NO_STATUS_NO_TITLE = 1;
    public static final int TYPE_NO_STATUS_TITLE = 2;
    public static final int TYPE_STATUS_NO_TITLE = 3;
    public static final int TYPE_STATUS_TITLE = 4;
    public static final int TYPE_GAME_TITLE = 5;
    public static final String WINDOW_TYPE = "window_type";
    private int windowType;

    /**
     * Opens the page only when BaseAppUtil reports the device online; otherwise it passes a
     * message to T.s and starts nothing.
     */
    public static void start(Context context, String titleName, String url) {
        if(BaseAppUtil.isOnline(context)) {
            Intent intent = new Intent(context, GameWebViewActivity.class);
            intent.putExtra(TITLE_NAME, titleName);
            intent.putExtra(URL, url);
            context.startActivity(intent);
        }else{
            T.s(context,"网络不通，请稍后再试！");
        }
    }

    /**
     * Skips the online check. It starts in a new task with that task cleared first, so the
     * caller's earlier activities are not kept beneath this screen.
     */
    public static void start(Context context, String titleName, String url,int windowType) {
        Intent intent = new Intent(context, GameWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(TITLE_NAME, titleName);
        intent.putExtra(URL, url);
        intent.putExtra(WINDOW_TYPE, windowType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParams must run before setupUI, because setupUI tests url and webData to decide
        // whether anything is loaded.
        initParams();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_webview);
        setupUI();
    }

    private void initParams() {
        if (getIntent() != null) {
            titleName = getIntent().getStringExtra(TITLE_NAME);
            url = getIntent().getStringExtra(URL);
            webData = getIntent().getStringExtra(WEB_DATA);
            urlParams = getIntent().getStringExtra(URL_PARAMS);
            // When the extra is missing, getIntExtra returns TYPE_STATUS_TITLE, so the back-key
            // prompt is turned on only by a caller that passes TYPE_GAME_TITLE explicitly.
            windowType = getIntent().getIntExtra(WINDOW_TYPE, TYPE_STATUS_TITLE);
        }
    }

    @Override
    protected boolean showTitleLayout() {
        return false;
    }

    @Override
    protected void loadData() {

    }

    /**
     * 点击webview中的下载链接，通过浏览器下载
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        /**
         * Hands each download link to an app that handles ACTION_VIEW for that URI instead of
         * downloading inside the WebView; the user agent, type and length arguments are ignored.
         */
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    private void getWebViewData() {
        webSettings = bindingView.webView.getSettings();
        bindingView.webView.setDownloadListener(new MyWebViewDownLoadListener());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        bindingView.webView.getSettings().setDomStorageEnabled(true);
        // The application cache is capped at 1024 * 1024 * 8 bytes, which is 8 MiB, and kept under
        // the app's cache directory.
        bindingView.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        bindingView.webView.getSettings().setAppCachePath(appCachePath);
        bindingView.webView.getSettings().setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        bindingView.webView.requestFocusFromTouch();
        webSettings.setSupportZoom(true);
        // The bridge is exposed to page script under the name "huo" and gets this activity as its
        // IUserHandler, which supplies the token and login callbacks below.
        JSCommonApi jsHandler = new JSCommonApi(this, bindingView.webView, "app");
        jsHandler.setIUserHandler(this);
        bindingView.webView.addJavascriptInterface(jsHandler, "huo");

        bindingView.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that contains none of "http:", "https:" or "ftp:" is sent to another app
                // through ACTION_VIEW, and returning true stops the WebView from loading it. For
                // example, a "tel:123" link opens whatever app handles it, and if none exists the
                // exception is only logged. The test is a substring match, so a custom-scheme URL
                // that contains "http:" anywhere still loads in the WebView.
                if (!url.contains("http:") && !url.contains("https:") && !url.contains("ftp:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }


        });
        bindingView.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty page titles are skipped, so the activity keeps its previous title.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });

        // The url extra goes through NetworkApi's getWebUrlWithParam with "GET" before loading;
        // webData and urlParams are not used here.
        bindingView.webView.loadUrl(NetworkApi.getInstance().getWebUrlWithParam("GET", url));

    }

    private void setupUI() {
        // Loading is skipped only when url and webData are both empty. If only webData is set,
        // getWebViewData still runs with an empty url.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(webData)) {
            T.s(getApplicationContext(), "无效的请求地址");
        } else {
            getWebViewData();
        }
        // Pull-to-refresh stays off whether or not a page was loaded.
        bindingView.swipeRefresh.setEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In TYPE_GAME_TITLE mode the back key is consumed, and only the snackbar's action calls
        // finish. Other keys, and every other mode, fall through to the default handling.
        if (TYPE_GAME_TITLE == windowType) {//只要这种模式才有确定退出不退出
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Snackbar.make(bindingView.webView, "回到App?", Snackbar.LENGTH_SHORT)
                        .setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).show();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is hidden, emptied of child views and detached from its parent before
        // destroy is called on it.
        if (bindingView.webView != null) {
            bindingView.webView.setVisibility(View.GONE);
            bindingView.webView.removeAllViews();
            ViewParent parent = bindingView.webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bindingView.webView);
            }
            bindingView.webView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView resume and pause its page together with the
        // screen.
        if (bindingView.webView != null) {
            bindingView.webView.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (bindingView.webView != null) {
            bindingView.webView.onPause();
        }
    }

    /**
     * Bridge credentials come from the saved login token and the SDK constants; getAgent,
     * getRsaKey and getRoleInfo return null.
     */
    @Override
    public String getToken() {
        return LoginControl.getUserToken();
    }

    @Override
    public String getAppId() {
        return SdkNativeConstant.HS_APPID;
    }

    @Override
    public String getClientKey() {
        return SdkNativeConstant.HS_CLIENTKEY;
    }

    @Override
    public String getClientId() {
        return SdkNativeConstant.HS_CLIENTID;
    }

    @Override
    public String getAgent() {
        return null;
    }

    @Override
    public String getRsaKey() {
        return null;
    }

    /**
     * Lets page script store a new token in LoginControl; resetToken below clears the saved login
     * instead.
     */
    @Override
    public void setToken(String token) {
        LoginControl.saveUserToken(token);
    }

    @Override
    public void resetToken() {
        LoginControl.clearLogin();
    }

    @Override
    public void authIdentify(String header) {

    }

    @Override
    public void changeAccount() {

    }

    @Override
    public void logout() {

    }

    /**
     * Request code for the login screen. onActivityResult does not compare it, so any result that
     * carries a gotoUrl extra reloads the page.
     */
    public static final int LOGIN_REQUEST_CODE = 1001;

    @Override
    public void loginRetUrl(String gotoUrl) {
        LoginActivity.startForWebGotoUrl(this, gotoUrl, LOGIN_REQUEST_CODE);
    }

    @Override
    public void switchFloat(int visibility) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves the current page unchanged.
        if (data== null){
            return;
        }
        String gotoUrl = data.getStringExtra("gotoUrl");
        if (!TextUtils.isEmpty(gotoUrl)){
            // The current token is appended as a query parameter, joined by "&" when the URL
            // already holds "?". For example, "a/b?x=1" becomes "a/b?x=1&token=..." and "a/b"
            // becomes "a/b?token=...".
            bindingView.webView.loadUrl(gotoUrl+(gotoUrl.contains("?") ? "&" : "?")+"token="+LoginControl.getUserToken());
        }
    }


    /**
     * 官方支付回调
     */

    @Override
    public void paySuccess(String orderId, float money) {

    }

    @Override
    public void payFail(String orderId, float money, boolean queryOrder, String msg) {

    }

    @Override
    public String getRoleInfo() {
        return null;
    }

}
