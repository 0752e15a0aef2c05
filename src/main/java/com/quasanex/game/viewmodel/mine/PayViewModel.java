/*
 * Exposes payment server calls as per-call LiveData: listing pay types, buying an account, paying
 * with an order number and pay type, and cancelling or querying an order. getPayType subscribes
 * with a raw RxJava Observer and checks the response code itself. The other methods use
 * HttpResultCallBack and get separate success and error callbacks. Every error path reports a
 * message through T.s and publishes null.
 */
package com.quasanex.game.viewmodel.mine;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.AccountBuyResult;
import com.quasanex.game.bean.AccountPayResult;
import com.quasanex.game.bean.PayTypeResult;
import com.quasanex.game.bean.QueryOrder;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PayViewModel extends ViewModel {
    /**
     * Codes below 400 count as success. For example, 200 is published, while 401 sends the
     * server's msg to T.s and publishes null.
     */
    public MutableLiveData<PayTypeResult> getPayType() {
        final MutableLiveData<PayTypeResult> liveData = new MutableLiveData<>();
        NetworkApi.getInstance().getPayType()
                .subscribe(new Observer<PayTypeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayTypeResult payTypeResult) {
                        if (payTypeResult.getCode() < 400) {
                            liveData.setValue(payTypeResult);
                        } else {
                            T.s(HuoApplication.getInstance(), payTypeResult.getMsg());
                            liveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures land here instead of onNext, so the code check above
                        // does not apply.
                        T.s(HuoApplication.getInstance(), e.getMessage());
                        liveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveData;
    }


    /**
     * A null success body sets no value at all, so observers only hear about a non-null result or
     * the null published on error.
     */
    public MutableLiveData<AccountBuyResult> accountBuy(String account){
        final MutableLiveData<AccountBuyResult> liveData = new MutableLiveData<>();
        NetworkApi.getInstance().accountBuy(account).subscribe(new HttpResultCallBack<AccountBuyResult>() {
            @Override
            public void onSuccess(AccountBuyResult o) {
                if (o != null){
                    liveData.setValue(o);
                }
            }

            @Override
            public void onError(int code, String error) {
                T.s(HuoApplication.getInstance(),error);
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Same contract as accountBuy: a null success body leaves the LiveData unset, while an error
     * sets null after reporting its message.
     */
    public MutableLiveData<AccountPayResult> accountPay(String account,String orderNo,String payType){
        final MutableLiveData<AccountPayResult> liveData = new MutableLiveData<>();
        NetworkApi.getInstance().accountPay(account,orderNo,payType).subscribe(new HttpResultCallBack<AccountPayResult>() {
            @Override
            public void onSuccess(AccountPayResult o) {
                if (o != null){
                    liveData.setValue(o);
                }
            }

            @Override
            public void onError(int code, String error) {
                T.s(HuoApplication.getInstance(),error);
                liveData.setValue(null);
            }
        });

        return liveData;
    }

    /**
     * Unlike the two account calls, success publishes the body even when it is null, so null here
     * can mean an empty reply as well as an error.
     */
    public MutableLiveData<StatusBean> orderCancel(String orderNo){
        final MutableLiveData<StatusBean> liveData = new MutableLiveData<>();
        NetworkApi.getInstance().orderCancel(orderNo).subscribe(new HttpResultCallBack<StatusBean>() {
            @Override
            public void onSuccess(StatusBean o) {
                liveData.setValue(o);
            }

            @Override
            public void onError(int code, String error) {
                T.s(HuoApplication.getInstance(),error);
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Same pass-through as orderCancel. Each call makes its own LiveData, so checking an order
     * again means observing a new one.
     */
    public MutableLiveData<QueryOrder> queryOrder(String orderNo){
        final MutableLiveData<QueryOrder> liveData = new MutableLiveData<>();
        NetworkApi.getInstance().queryOrder(orderNo).subscribe(new HttpResultCallBack<QueryOrder>() {
            @Override
            public void onSuccess(QueryOrder o) {
                liveData.setValue(o);
            }

            @Override
            public void onError(int code, String error) {
                T.s(HuoApplication.getInstance(),error);
                liveData.setValue(null);
            }
        });
        return liveData;
    }

}
