/*
 * Wraps three email-binding server calls (sending an email of a given type, binding, and unbinding
 * with a captcha) so that each returns a fresh MutableLiveData for the caller to observe. Each
 * method first checks the address with BaseTextUtil.isEmail. On failure it passes a fixed prompt
 * to T.s and sets null at once; otherwise the network result, or null on error, arrives later.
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

public class BindEmailViewModel extends ViewModel{
    /**
     * A new LiveData is made per call, so observers of an earlier call never see this result. Null
     * marks both a bad address and a failed request, and the caller cannot tell them apart.
     */
    public MutableLiveData<StatusBean> sendEmail(String mail,String type){
        final MutableLiveData<StatusBean> liveData = new MutableLiveData<>();
        if (!BaseTextUtil.isEmail(mail)){
            T.s(HuoApplication.getInstance(),"请输入正确的邮箱");
            // Set synchronously, so the value is already present when the LiveData is returned,
            // and an observer attached afterwards still receives null.
            liveData.setValue(null);
        }else {
            NetworkApi.getInstance().sendEmail(mail,type).subscribe(new HttpResultCallBack<StatusBean>() {
                @Override
                public void onSuccess(StatusBean o) {
                    liveData.setValue(o);
                }

                @Override
                public void onError(int code, String error) {
                    // The callback's error text goes to T.s before null is published.
                    T.s(HuoApplication.getInstance(),error);
                    liveData.setValue(null);
                }
            });
        }
        return liveData;
    }

    /**
     * Same validation and null-on-failure contract as sendEmail, but sends the address with the
     * captcha to the unbind endpoint.
     */
    public MutableLiveData<StatusBean> unbindEmail(String mail,String captcha){
        final MutableLiveData<StatusBean> liveData = new MutableLiveData<>();
        if (!BaseTextUtil.isEmail(mail)){
            T.s(HuoApplication.getInstance(),"请输入正确的邮箱");
            liveData.setValue(null);
        }else {
            NetworkApi.getInstance().unbindEmail(mail,captcha).subscribe(new HttpResultCallBack<StatusBean>() {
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
        }
        return liveData;
    }

    /**
     * Mirrors unbindEmail against the bind endpoint; only the address is validated here, and the
     * captcha is passed through as given.
     */
    public MutableLiveData<StatusBean> bindEmail(String mail,String captcha){
        final MutableLiveData<StatusBean> liveData = new MutableLiveData<>();
        if (!BaseTextUtil.isEmail(mail)){
            T.s(HuoApplication.getInstance(),"请输入正确的邮箱");
            liveData.setValue(null);
        }else {
            NetworkApi.getInstance().bindEmail(mail,captcha).subscribe(new HttpResultCallBack<StatusBean>() {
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
        }
        return liveData;
    }
}
