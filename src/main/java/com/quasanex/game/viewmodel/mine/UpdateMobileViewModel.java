/*
 * Sends SMS codes, and unbinds or binds a phone number. Each method returns a MutableLiveData at
 * once and fills it when the server answers. Messages go through T.s with the instance from
 * HuoApplication, so no context has to be set first. Each method first checks the number with
 * BaseTextUtil.isMobileNumber; if that check fails, it sets null synchronously and sends no
 * request.
 */
package com.quasanex.game.viewmodel.mine;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.BaseTextUtil;
import com.quasanex.game.util.T;

public class UpdateMobileViewModel extends ViewModel {


    /**
     * Observers see a StatusBean on success and null for either a bad number or a server error, so
     * null alone does not say which one happened.
     */
    public MutableLiveData<StatusBean> sendSMS(final String mobile, String type) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<>();
        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(HuoApplication.getInstance(), "请输入正确的手机号");
            data.setValue(null);

        } else {
            NetworkApi.getInstance().sendSms(mobile, type)
                    .subscribe(new HttpResultCallBack<StatusBean>() {
                        @Override
                        public void onSuccess(StatusBean result) {
                            data.setValue(result);
                        }

                        @Override
                        public void onError(int error, String msg) {
                            T.s(HuoApplication.getInstance(), msg);
                            data.setValue(null);
                        }
                    });
        }

        return data;
    }

    /**
     * Unlike the other two methods, a server error here sets no value, so observers receive only
     * null for a bad number or the result on success.
     */
    public MutableLiveData<StatusBean> unbindMobile(final String mobile, String verify_code) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<>();
        if (!BaseTextUtil.isMobileNumber(mobile)) {
            T.s(HuoApplication.getInstance(), "请输入正确的手机号");
            data.setValue(null);

        } else {
            NetworkApi.getInstance()
                    .unbindMobile(mobile, verify_code)
                    .subscribe(new HttpResultCallBack<StatusBean>() {
                        @Override
                        public void onSuccess(StatusBean result) {
                            data.setValue(result);
                        }

                        @Override
                        public void onError(int error, String msg) {
                            T.s(HuoApplication.getInstance(), msg);

                        }
                    });
        }

        return data;
    }

    /**
     * Same flow as sendSMS but through bindMobile. verify_code is sent without a local check, even
     * when it is empty.
     */
    public MutableLiveData<StatusBean> bindMobile(String bind_mobile, String verify_code) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<>();
        if (!BaseTextUtil.isMobileNumber(bind_mobile)) {
            T.s(HuoApplication.getInstance(), "请输入正确的手机号");
            data.setValue(null);

        } else {
            NetworkApi.getInstance()
                    .bindMobile(bind_mobile, verify_code)
                    .subscribe(new HttpResultCallBack<StatusBean>() {
                        @Override
                        public void onSuccess(StatusBean result) {
                            data.setValue(result);
                        }

                        @Override
                        public void onError(int error, String msg) {
                            T.s(HuoApplication.getInstance(), msg);
                            data.setValue(null);
                        }
                    });
        }

        return data;
    }
}
