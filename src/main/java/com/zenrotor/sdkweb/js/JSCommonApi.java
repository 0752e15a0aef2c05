/*
 * Serves as the JavaScript bridge object for the page. Each getter answers the page at once from
 * the user handler, on the WebView's bridge thread rather than the UI thread, and gives null while
 * no handler is set. Each command goes to post, which queues it on the activity's UI thread for
 * the user handler, the pay handler or the web view's title view. The handlers come in through the
 * two setters after construction and can be replaced at any time.
 */
package com.zenrotor.sdkweb.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.zenrotor.sdkweb.view.HuoWebView;
import com.zenrotor.sdkweb.view.IPayHandler;
import com.zenrotor.sdkweb.view.IUserHandler;

/**
 * 网页调用的 js 接口（window.huo），转给界面的用户、支付和标题处理；
 * 会改变界面的调用转到主线程执行
 */
public class JSCommonApi {
    private final Activity activity;
    private final HuoWebView webView;
    private final String from;
    /**
     * Until this is set, every user getter returns null and every user command is silently
     * dropped; the pay handler below works the same way for pay commands.
     */
    private IUserHandler iUserHandler;
    private IPayHandler iPayHandler;

    public JSCommonApi(Activity activity, HuoWebView webView, String from) {
        this.activity = activity;
        this.webView = webView;
        this.from = from;
    }

    public void setIUserHandler(IUserHandler iUserHandler) {
        this.iUserHandler = iUserHandler;
    }

    public void setIPayHandler(IPayHandler iPayHandler) {
        this.iPayHandler = iPayHandler;
    }

    /**
     * 客户端标识
     */
    @JavascriptInterface
    public String getFrom() {
        return from;
    }

    @JavascriptInterface
    public String getToken() {
        // Not posted, since the value has to go back to the page straight away, so the handler's
        // getters run off the UI thread.
        return iUserHandler == null ? null : iUserHandler.getToken();
    }

    @JavascriptInterface
    public String getAppId() {
        return iUserHandler == null ? null : iUserHandler.getAppId();
    }

    @JavascriptInterface
    public String getClientId() {
        return iUserHandler == null ? null : iUserHandler.getClientId();
    }

    @JavascriptInterface
    public String getClientKey() {
        return iUserHandler == null ? null : iUserHandler.getClientKey();
    }

    @JavascriptInterface
    public String getAgent() {
        return iUserHandler == null ? null : iUserHandler.getAgent();
    }

    @JavascriptInterface
    public String getRsaKey() {
        return iUserHandler == null ? null : iUserHandler.getRsaKey();
    }

    @JavascriptInterface
    public String getRoleInfo() {
        return iUserHandler == null ? null : iUserHandler.getRoleInfo();
    }

    @JavascriptInterface
    public void setToken(final String token) {
        post(iUserHandler, h -> h.setToken(token));
    }

    @JavascriptInterface
    public void resetToken() {
        post(iUserHandler, IUserHandler::resetToken);
    }

    @JavascriptInterface
    public void loginRetUrl(final String gotoUrl) {
        post(iUserHandler, h -> h.loginRetUrl(gotoUrl));
    }

    @JavascriptInterface
    public void authIdentify(final String authStr) {
        post(iUserHandler, h -> h.authIdentify(authStr));
    }

    @JavascriptInterface
    public void changeAccount() {
        post(iUserHandler, IUserHandler::changeAccount);
    }

    @JavascriptInterface
    public void logout() {
        post(iUserHandler, IUserHandler::logout);
    }

    @JavascriptInterface
    public void switchFloat(final int type) {
        post(iUserHandler, h -> h.switchFloat(type));
    }

    @JavascriptInterface
    public void huoGood(final String goodJson) {
        post(iPayHandler, h -> h.huoGood(goodJson));
    }

    @JavascriptInterface
    public void huoPay(final String json) {
        post(iPayHandler, h -> h.huoPay(json));
    }

    @JavascriptInterface
    public void callGood(final String params) {
        post(iPayHandler, h -> h.callGood(params));
    }

    @JavascriptInterface
    public void payNotify(final String order) {
        post(iPayHandler, h -> h.payNotify(order));
    }

    @JavascriptInterface
    public void payResult(final String status, final String orderId, final String money, final String gateway) {
        post(iPayHandler, h -> h.payResult(status, orderId, money, gateway));
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        // The title view is fetched at call time on the bridge thread, so a title the page sets
        // before HuoWebView.setTitleView is given one is lost.
        post(webView.getTitleView(), t -> t.setTitle(title));
    }

    @JavascriptInterface
    public void setTitleColor(final String titleColor) {
        post(webView.getTitleView(), t -> t.setTitleColor(titleColor));
    }

    @JavascriptInterface
    public void setTitleVisibility(final int visibility) {
        post(webView.getTitleView(), t -> t.setVisibility(visibility));
    }

    private interface Call<H> {
        void on(H handler);
    }

    /**
     * The handler is null-checked and captured on the calling thread, so a queued command still
     * reaches the old handler if a setter replaces it before the UI thread runs; with no handler
     * nothing is queued and the page is not told.
     */
    private <H> void post(final H handler, final Call<H> call) {
        if (handler != null) {
            activity.runOnUiThread(() -> call.on(handler));
        }
    }
}
