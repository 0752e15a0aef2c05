/*
 * User data and account commands for page script: JSCommonApi calls the getters on the WebView's
 * bridge thread and the void methods on the UI thread.
 */
package com.zenrotor.sdkweb.view;

/**
 * 网页中的用户操作，由承载网页的界面实现
 */
public interface IUserHandler {
    String getToken();

    String getAppId();

    String getClientId();

    String getClientKey();

    String getAgent();

    String getRsaKey();

    String getRoleInfo();

    void setToken(String token);

    void resetToken();

    void loginRetUrl(String gotoUrl);

    void authIdentify(String authStr);

    void changeAccount();

    void logout();

    void switchFloat(int type);
}
