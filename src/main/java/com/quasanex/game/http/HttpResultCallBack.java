/*
 * Adapts an RxJava Observer of HttpResult<T> into two abstract callbacks, onSuccess(T) and
 * onError(int, String). Each result is routed by its code: 400 or above goes to onError, anything
 * lower goes to onSuccess. onComplete runs from here after every result and after every transport
 * failure. An override of onComplete therefore also runs alongside any completion signal the
 * source itself sends.
 */
package com.quasanex.game.http;

import android.content.Context;

import com.quasanex.game.base.AppManager;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.util.LoginControl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpResultCallBack<T> implements Observer<HttpResult<T>> {

    /**
     * Stays null when the no-argument constructor is used, and then no login screen is opened for
     * code 1002.
     */
    private Context mContext;

    public HttpResultCallBack(){

    }


    public HttpResultCallBack(Context mContext){
        this.mContext = mContext ;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        // Example: code 200 calls onSuccess; code 404 calls onError(404, msg); code 1002 first
        // clears the login and opens LoginActivity, then calls onError(1002, msg).
        if (result.getCode() >= 400) {
            if(1002 == result.getCode()){
                // Clears the stored login before the error callback runs, so onError already sees
                // a logged-out state.
                LoginControl.clearLogin();

                if(mContext != null )
                AppManager.readyGo(mContext, LoginActivity.class);
            }
            onError(result.getCode(), result.getMsg());
        } else {

            // Both branches pass the data through unchanged, so onSuccess implementations must
            // accept null.
            if(result.getData() == null){

                onSuccess(null);

            }else {

                onSuccess(result.getData());
            }
        }
        onComplete();

    }

    @Override
    public void onError(Throwable e) {
        // A failure without a server response maps to code -1 with a fixed network-error message,
        // which subclasses can tell apart from server codes.
        onError(-1, "网络异常");
        onComplete();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 错误回调
     * @param code  错误码
     * @param message   错误信息
     */
    public abstract void onError(int code, String message);

    /**
     * 成功回调
     * @param data  返回数据
     */
    public abstract void onSuccess(T data);
}
