/*
 * Turns HttpResult responses whose data is not needed into onSuccess() or onError(code, message).
 * It works like HttpResultCallBack, except that code 1002 only clears the login and opens no
 * screen. Transport failures also print their stack trace. onComplete is called after every result
 * and every failure.
 */
package com.quasanex.game.http;

import com.quasanex.game.util.LoginControl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpResultStatusCallBack implements Observer<HttpResult> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult result) {
        // Code 1002 falls inside this branch because it is at least 400, so it always ends in
        // onError.
        if (result.getCode() >= 400) {
            if(1002 == result.getCode()){
                LoginControl.clearLogin();
            }
            onError(result.getCode(), result.getMsg());
        } else {
            onSuccess();
        }
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is only printed; the callback still receives just -1 and a fixed
        // message.
        e.printStackTrace();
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
     */
    public abstract void onSuccess();
}
