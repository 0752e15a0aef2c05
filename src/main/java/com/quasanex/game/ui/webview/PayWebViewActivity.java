/*
 * Hosts a payment web page and carries out the payments that page asks for. Intent extras supply
 * the URL, title, order id, amount and display options. onCreate sets up the web view and the
 * JavaScript bridge, and loadData attaches a WebViewClient and loads the page. The page reaches
 * this activity through the IPayHandler methods handed to the JSCommonApi bridge. Most of those
 * paths end in queryOrder, which checks the order through PayViewModel, shows the result, cancels
 * failed orders and closes the activity.
 */
package com.quasanex.game.ui.webview;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivityWebBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.LoadingDialog;
import com.quasanex.game.viewmodel.mine.PayViewModel;
import com.zenrotor.sdkpay.HuoPayApi;
import com.zenrotor.sdkpay.pay.IPayListener;
import com.zenrotor.sdkweb.js.JSCommonApi;
import com.zenrotor.sdkweb.view.HuoWebView;
import com.zenrotor.sdkweb.view.IPayHandler;
import com.zenrotor.sdkweb.view.ITitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWebViewActivity extends BaseActivity<ActivityWebBinding> implements IPayHandler, ITitleView{

    /**
     * These are the keys of the Intent extras read in initData and showTitleLayout.
     */
    public static final String URL = "url";
    public static final String ORDERID = "orderId";
    public static final String MONEY = "money";
    public static final String TITLE = "title";
    public static final String SHOWTITLE = "showTitle";
    public static final String IS_TRANS = "is_trans";// 背景是否透明
    public static final String USE_ORGIN_URL = "use_orgin_url";// 用来判断是否使用原地址加载webview
    private String url;
    private String title;
    /**
     * The amount comes from the MONEY extra and is 0 if that extra is absent. callGood and
     * payNotify pass it on, while huoGood's callbacks supply their own amount.
     */
    private float money;
    private String orderId;
    /**
     * These defaults apply whenever the Intent has no matching extra.
     */
    private boolean showTitle = true;
    private boolean is_trans = true;
    private boolean use_orgin_url = false;

    private PayViewModel payViewModel;
    private HuoWebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The dialog is shown before the page loads and is dismissed in onPageFinished, so it
        // covers the first load.
        loadingDialog = new LoadingDialog(mContext, "加载中");
        loadingDialog.show();

        webView = bindingView.huoWebView;
        // initData needs webView to be set on the line above, because it configures that view and
        // attaches the bridge to it.
        initData();

        payViewModel = ViewModelProviders.of(this).get(PayViewModel.class);
    }

    private void initData() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra(URL);
            money = getIntent().getFloatExtra(MONEY, 0);
            orderId = getIntent().getStringExtra(ORDERID);
            title = getIntent().getStringExtra(TITLE);
            is_trans = getIntent().getBooleanExtra(IS_TRANS,true);
            use_orgin_url = getIntent().getBooleanExtra(USE_ORGIN_URL,false);
        }
        // title is null when no TITLE extra was given.
        setTitle(title);

        if(is_trans){
            webView.setBackgroundColor(0); //设置背景色
            webView.getBackground().setAlpha(0); //设置背景透明度 0-255
        }

        webView.setTitleView(this);
        // This activity becomes the bridge's pay handler, so page calls arrive in huoPay, huoGood,
        // callGood, payNotify or payResult. Page scripts reach the bridge under the name "huo".
        JSCommonApi jsHandler = new JSCommonApi(this, webView, "andapp");
        jsHandler.setIPayHandler(this);
        webView.addJavascriptInterface(jsHandler, "huo");
    }

    @Override
    protected boolean showTitleLayout() {

        // The SHOWTITLE extra is read again on every call, so the result always matches the
        // Intent.
        if (getIntent() != null) {
            showTitle = getIntent().getBooleanExtra(SHOWTITLE, true);
        }
        return showTitle;
    }

    @Override
    protected void loadData() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The dialog is dismissed only if it is still showing, so later page loads that
                // finish do nothing here.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("http:") && !url.contains("https:") && !url.contains("ftp:")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        T.s(mContext, "未安装应用");
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // With USE_ORGIN_URL false, which is the default, the URL goes through getWebUrlWithParam
        // with "GET" before loading. With true, it loads exactly as given.
        webView.loadUrl(use_orgin_url ? url : NetworkApi.getInstance().getWebUrlWithParam("GET", url));
    }

    @Override
    protected void backEvent() {
        super.backEvent();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void setTitleColor(String titleColor) {
        super.setTitleColor(titleColor);
    }

    /**
     * A visibility change requested through ITitleView is applied to the inherited title bar.
     */
    @Override
    public void setVisibility(int visibility) {
        setTitleVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check matters because onDestroy sets webView to null.
        if (webView != null) {
            webView.onResume();
        }
        // Resume events and activity results are forwarded to HuoPayApi, the same object whose
        // startPluginPay call huoGood makes.
        HuoPayApi.getInstance().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HuoPayApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The toast appears only when an ORDERID extra was given. The order itself is not
        // cancelled here.
        if (!TextUtils.isEmpty(orderId)) {
            T.s(mContext, "用户取消支付");
        }
    }

    @Override
    public void onDestroy() {
        // The view is hidden, emptied and detached from its parent before destroy, then set to
        // null so onResume and onStop skip it.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void huoGood(String goodJson) {
        // real_amount is parsed from the page's JSON and passed as a float, together with the
        // whole JSON string, to startPluginPay. If the JSON does not parse or has no real_amount,
        // the error is only printed and no payment starts.
        try {
            JSONObject tempJson = new JSONObject(goodJson);
            double amount = tempJson.getDouble("real_amount");
            HuoPayApi.getInstance().startPluginPay(this, new IPayListener() {
                @Override
                public void paySuccess(String orderId, float money) {
                    LogUtils.e("pay_success", orderId);
                    LogUtils.e("pay_success", money);
                    // The query uses the order id and amount that the callback reports, not the
                    // ones from the Intent.
                    queryOrder(orderId, money, "支付成功，等待处理");
                }

                @Override
                public void payFail(String orderId, float money, boolean queryOrder, String msg) {
                    LogUtils.e("pay_orderId", orderId);
                    LogUtils.e("pay_money", money);
                    LogUtils.e("pay_queryOrder", queryOrder);
                    LogUtils.e("pay_msg", msg);
                    // When the callback asks for a query, the server's order status decides the
                    // outcome. Otherwise the failure is shown and the activity closes without
                    // calling orderCancel.
                    if (queryOrder) {
                        queryOrder(orderId, money, msg);
                    } else {
                        T.s(mContext, "支付失败");
                        finish();
                    }
                }
            }, (float) amount, goodJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callGood(String params) {
        // The params string is used directly as the order id, together with the amount from the
        // MONEY extra.
        queryOrder(params, money, "支付成功，等待处理");
    }

    @Override
    public void payNotify(String order) {
        queryOrder(order, money, "支付成功，等待处理");
    }

    @Override
    public void huoPay(String json) {
        // A call to huoPay follows exactly the same path as a call to huoGood.
        huoGood(json);
    }

    /**
     * The activity observes the LiveData returned for this order. Status "2" with cp_status "2"
     * shows "支付成功"; status "2" with any other cp_status shows the waiting message; any other
     * status or a null result shows a failure with msg appended and calls orderCancel. For
     * example, status "2" with cp_status "1" shows "支付成功，等待处理".
     */
    private void queryOrder(String orderId, float money, String msg) {
        payViewModel.queryOrder(orderId).observe(this, queryOrder -> {
            if (queryOrder != null) {
                if ("2".equals(queryOrder.getStatus())) {
                    if ("2".equals(queryOrder.getCp_status())) {
                        T.s(mContext, "支付成功");
                    } else {
                        T.s(mContext, "支付成功，等待处理");
                    }
                } else {
                    T.s(mContext, "支付失败 " + msg);
                    payViewModel.orderCancel(orderId);
                }
            } else {
                T.s(mContext, "支付失败 " + msg);
                payViewModel.orderCancel(orderId);
            }
            // finish runs for every result, so the first update the observer receives closes the
            // page.
            finish();
        });
    }

    @Override
    public void payResult(String status, String orderId, String money, String gateway) {

    }

    @Override
    public boolean isTitleFollowWeb() {
        return false;
    }
}
