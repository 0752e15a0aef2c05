/*
 * Runs the password login, the map-based login and the logout network calls, and turns each
 * asynchronous result into a LiveData the caller can observe. Each method creates a fresh
 * MutableLiveData, subscribes an HttpResultCallBack to the NetworkApi request and returns the
 * holder at once, before any result arrives. On success the callback first updates the login state
 * kept by LoginControl and only then publishes the bean, so observers see state that is already
 * saved. On error it only passes the message to T.s with the application, leaving the holder
 * without a value.
 */
package com.quasanex.game.data.login;

import android.arch.lifecycle.MutableLiveData;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.LoginResultBean;
import com.quasanex.game.bean.LogoutResultBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.T;
import com.game.sdk.db.impl.UserLoginInfodao;

import java.util.Map;

public class LoginRepository {
    /**
     * The returned holder gets a value only when the call succeeds with a non-null bean; a failure
     * or a null body leaves it empty, so observers receive nothing.
     */
    public MutableLiveData<LoginResultBean> submit(final String username, final String password) {
        final MutableLiveData<LoginResultBean> data = new MutableLiveData<>();

        NetworkApi.getInstance().login(username, password).subscribe(new HttpResultCallBack<LoginResultBean>() {
            @Override
            public void onSuccess(LoginResultBean loginResultBean) {
                if (loginResultBean != null) {
                    UserLoginInfodao userLoginInfodao = UserLoginInfodao.getInstance(HuoApplication
                            .getInstance());
                    // The username and password are stored through UserLoginInfodao before the
                    // token and login flag; none of this happens for a null result.
                    userLoginInfodao.saveUserLoginInfo(username, password);
                    LoginControl.saveUserToken(loginResultBean.getUser_token());
                    LoginControl.saveLogin(true);
                    data.setValue(loginResultBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                T.s(HuoApplication.getInstance(), msg);
            }
        });
        return data;
    }

    /**
     * The map goes to NetworkApi unchanged; unlike submit, no credentials are stored here, only
     * the token and the login flag.
     */
    public MutableLiveData<LoginResultBean> loginoauth(Map<String, String> map) {
        final MutableLiveData<LoginResultBean> data = new MutableLiveData<>();

        NetworkApi.getInstance().loginoauth(map).subscribe(new HttpResultCallBack<LoginResultBean>() {
            @Override
            public void onSuccess(LoginResultBean loginResultBean) {
                LoginControl.saveUserToken(loginResultBean.getUser_token());
                LoginControl.saveLogin(true);
                data.setValue(loginResultBean);
            }

            @Override
            public void onError(int code, String msg) {
                T.s(HuoApplication.getInstance(), msg);
            }
        });
        return data;
    }

    public MutableLiveData<LogoutResultBean> logout() {
        final MutableLiveData<LogoutResultBean> data = new MutableLiveData<>();

        NetworkApi.getInstance().logout().subscribe(new HttpResultCallBack<LogoutResultBean>() {
            @Override
            public void onSuccess(LogoutResultBean logoutResultBean) {
                // The login flag is set false and LoginControl cleared before the bean is
                // published, so an observer reacting to logout already sees the cleared state.
                if (logoutResultBean != null) {
                    LoginControl.saveLogin(false);
                    LoginControl.clearLogin();
                    data.setValue(logoutResultBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                T.s(HuoApplication.getInstance(), msg);
            }
        });
        return data;
    }
}
