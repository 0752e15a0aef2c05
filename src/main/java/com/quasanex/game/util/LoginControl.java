/*
 * Keeps login state in SharedPreferences through SPUtils: the token lives in the default store and
 * is cached in the static mUserToken, while the login flag and user id live in the separate
 * sp_login store. isLogin needs both a non-empty token and a true flag, and clearLogin wipes the
 * cache and both stores.
 */
package com.quasanex.game.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 保存登录信息，便于单纯调用而不需要声明接收类
 */
public class LoginControl {
    public static final String KEY_USER_TOKEN = "key_user_token";
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_USER_LOGIN = "key_user_login";
    public static final String SP_LOGIN = "sp_login";
    protected static String mUserToken;

    /**
     * 保存成功登录后的用户信息
     */
    public static void saveUserToken(String token) {
        // Null or empty tokens are ignored, so an earlier token stays in place.
        if (!TextUtils.isEmpty(token)) {
            mUserToken = token;
            SPUtils.getInstance().put(KEY_USER_TOKEN, mUserToken);
        }
    }

    /**
     * 获取用户token
     */
    public static String getUserToken() {
        // After a process restart the static cache is empty, so the stored value (or "") is read;
        // the result is not put back into mUserToken.
        if (TextUtils.isEmpty(mUserToken)) {
            return SPUtils.getInstance().getString(KEY_USER_TOKEN, "");
        }
        return mUserToken;
    }

    /**
     * 保存登录状态，true为登录
     */
    public static void saveLogin(boolean b) {
        // The third argument true makes SPUtils commit synchronously rather than apply.
        SPUtils.getInstance(SP_LOGIN).put(KEY_USER_LOGIN, b, true);
    }

    /**
     * 检查是否为已经登录状态
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(LoginControl.getUserToken()) && SPUtils.getInstance(SP_LOGIN).getBoolean(KEY_USER_LOGIN, false);
    }

    /**
     * 保存userId
     */
    public static void saveUserId(String userId) {
        SPUtils.getInstance(SP_LOGIN).put(KEY_USER_ID, userId, true);
    }

    /**
     * 获取userId
     *
     * @return userId
     */
    public static String getUserId() {
        return SPUtils.getInstance(SP_LOGIN).getString(KEY_USER_ID, "");
    }

    /**
     * Clears the whole sp_login store, which removes the user id and login flag together, then
     * removes only the token key from the default store.
     */
    public static void clearLogin() {
        mUserToken = null;
        SPUtils.getInstance().remove(KEY_USER_TOKEN, true);
        SPUtils.getInstance(SP_LOGIN).clear(true);
    }
}
