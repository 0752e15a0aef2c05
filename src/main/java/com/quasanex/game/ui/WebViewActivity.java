/*
 * Shows a web page in a HuoWebView whose URL, title, query params and display options come from
 * intent extras. JSCommonApi is exposed to page scripts as "huo" with this activity as its
 * IUserHandler, so scripts can read the token and client ids and start login, account change or
 * token storage. Links on the starting host stay in the view, and other links go to an ACTION_VIEW
 * intent. A game card backed by GameViewModel and a floating close button are optional.
 */
package com.quasanex.game.ui;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.bean.mine.AuthInfo;
import com.quasanex.game.databinding.ActivityWebviewBinding;
import com.quasanex.game.event.LoginEvent;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.view.widget.DragView;
import com.quasanex.game.viewmodel.game.GameViewModel;
import com.game.sdk.SdkNativeConstant;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.zenrotor.sdkweb.js.JSCommonApi;
import com.zenrotor.sdkweb.view.HuoWebView;
import com.zenrotor.sdkweb.view.IUserHandler;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> implements IUserHandler {

    /**
     * Request code given to LoginActivity when the page asks for a login.
     */
    public static final int LOGIN_REQUEST_CODE = 1001;
    private String url;
    private String title;
    private String game_id;
    private boolean showTitle;
    private boolean showFloat;
    /**
     * When true, loadData loads the raw url and drops the params built from paramMap.
     */
    private boolean noParams = false;
    /**
     * When true, the web view background is made fully transparent.
     */
    private boolean trans = false;
    private HashMap<String, String> paramMap;
    private HuoWebView webView;
    private DragView dragView;
    private GameViewModel viewModel;

    /**
     * Extra key for a HashMap<String, String> of query parameters.
     */
    public static final String URL_PARAMS = "url_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because initView and showTitleLayout depend on these fields.
        initData();

        setContentView(R.layout.activity_webview);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        viewModel = ViewModelProviders.of(this).get(GameViewModel.class);
        initView();
    }

    private void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        game_id = getIntent().getStringExtra("game_id");
        // The title bar is shown unless the caller passes false.
        showTitle = getIntent().getBooleanExtra("showTitle", true);
        // Unchecked cast; the field is null when the extra is absent.
        paramMap = (HashMap<String, String>) getIntent().getSerializableExtra(URL_PARAMS);
        noParams = getIntent().getBooleanExtra("NOPARAMS", false);
        showFloat = getIntent().getBooleanExtra("showFloat", false);
        trans = getIntent().getBooleanExtra("trans", false);
    }

    @Override
    protected boolean showTitleLayout() {
        return showTitle;
    }

    private void initView() {
        bindingView.swipeRefresh.setEnabled(false);
        webView = bindingView.webView;
        if (!TextUtils.isEmpty(title) && showTitle) {
            setTitle(title);
        }

        if (trans) {
            // Color 0 is fully transparent; the background alpha is set to 0 as well.
            webView.setBackgroundColor(0);
            webView.getBackground().setAlpha(0);
        }

        WebSettings settings = bindingView.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        bindingView.webView.getSettings().setDomStorageEnabled(true);
        bindingView.webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        //设置缓存
        bindingView.webView.getSettings().setAppCacheEnabled(true);
        // Page JavaScript calls window.huo, which reaches this activity's IUserHandler methods
        // below.
        JSCommonApi jsCommonApi = new JSCommonApi(this, bindingView.webView, "and_app");
        jsCommonApi.setIUserHandler(this);
        webView.addJavascriptInterface(jsCommonApi, "huo");
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMediaPlaybackRequiresUserGesture is called only from API 17 on, so media can start
        // without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        bindingView.webView.requestFocusFromTouch();
        dragView = bindingView.dragView;
        //开启缩放
        settings.setSupportZoom(true);
        bindingView.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ((url.contains("http:") || url.contains("https:") || url.contains("ftp:")) && isSameHost(url)) {
                    return false;
                } else {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                        com.quasanex.game.util.T.s(mContext, "未安装应用");
                    }
                    return true;
                }
            }
        });

        // The game card exists only when a game_id was passed; a null game from the view model
        // hides it.
        if (!TextUtils.isEmpty(game_id)) {
            //游戏信息
            viewModel.setGameId(game_id);
            viewModel.getGameData().observe(this, gameBean -> {
                if (gameBean != null) {
                    bindingView.setGameBean(gameBean);
                    bindingView.llGame.setVisibility(View.VISIBLE);
                    bindingView.llGame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppManager.readyGoGameDetails(view.getContext(), gameBean.getGameid());
                        }
                    });
                } else {
                    bindingView.llGame.setVisibility(View.GONE);
                }
            });
        }

        if (showFloat) {
            showFloat();
        }
    }

    @Override
    protected void loadData() {
        // The parameterised URL is always built, then replaced by the raw url when noParams is
        // set.
        String s = NetworkApi.getInstance().getWebUrlWithParam("GET", url, paramMap);
        s = noParams ? url : s;
        bindingView.webView.loadUrl(s);
    }

    /**
     * An empty start url, or one without a host, returns false, so every link is then sent
     * outside.
     */
    private boolean isSameHost(String target) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    private void showFloat() {
        dragView.setVisibility(View.VISIBLE);
        dragView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through the page history first. Volume keys pass through untouched, and any
        // other key, including back on the first page, finishes the activity.
        if(keyCode==KeyEvent.KEYCODE_BACK&&webView.canGoBack()){

            webView.goBack();

            return true;

        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;

        }
        finish();
        return false;
    }

    @Override
    public String getToken() {
        return LoginControl.getUserToken();
    }

    @Override
    public String getAppId() {
        return SdkNativeConstant.HS_APPID;
    }

    @Override
    public String getClientId() {
        return SdkNativeConstant.HS_CLIENTID;
    }

    //登录
    @Override
    public void loginRetUrl(String url) {

        // After clearing the login, this.url, the activity's start URL rather than the argument,
        // is handed to LoginActivity, and this screen closes.
        LoginControl.clearLogin();
        LoginActivity.startForWebGotoUrl(this, this.url, LOGIN_REQUEST_CODE);
        finish();
    }

    @Override
    public void resetToken() {

        LoginControl.clearLogin();
    }

    @Override
    public void authIdentify(String authStr) {
        //认证实名制
        if (TextUtils.isEmpty(authStr))
            return;
        // A JSON string that parses to a non-null AuthInfo closes the screen; a null result or a
        // parse exception shows a failure toast.
        try {
            AuthInfo params = new Gson().fromJson(authStr, AuthInfo.class);
            if (params != null) {
                finish();

            } else {
                ToastUtils.showShort("认证失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("认证失败");
        }
    }


    @Override
    public void changeAccount() {

        LoginControl.clearLogin();
        AppManager.readyGo(mContext, LoginActivity.class);

    }

    @Override
    public void logout() {

    }

    @Override
    public String getClientKey() {
        return SdkNativeConstant.HS_CLIENTKEY;
    }

    @Override
    public void setToken(String token) {
        // Stores the token, marks the user as logged in and posts a LoginEvent on EventBus.
        LoginControl.saveUserToken(token);
        LoginControl.saveLogin(true);
        EventBus.getDefault().post(new LoginEvent(true));
    }

    @Override
    public void switchFloat(int type) {

    }

    @Override
    public String getRsaKey() {
        return null;
    }

    @Override
    public String getRoleInfo() {

        return null;
    }

    @Override
    public String getAgent() {

        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that come before initView has set webView.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is destroyed after the base class's onDestroy has run.
            webView.destroy();
        }
    }

}
