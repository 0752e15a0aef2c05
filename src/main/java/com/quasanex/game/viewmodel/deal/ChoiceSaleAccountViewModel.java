/*
 * Wraps the network calls behind the account-sale screens. Each request method creates its own
 * LiveData, subscribes to NetworkApi and returns that LiveData at once, so callers observe it and
 * get a value only when the callback sets it. Nothing is shared between calls, and every call
 * yields a new LiveData. Sell, edit and upload failures show the server message as a toast through
 * T.s with the application instance. Role-server and upload failures post null.
 */
package com.quasanex.game.viewmodel.deal;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.RoleServerBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.bean.UploadStatusBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.ListData;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.SendVerifyDialogUtil;

import java.util.List;
import java.util.UUID;

public class ChoiceSaleAccountViewModel extends ViewModel {

    //弹出短信验证码输入弹框
    public void sendVerify(String binding) {
        // The code-entry dialog is opened with the application instance as its context, and the
        // binding is passed as its text.
        new SendVerifyDialogUtil().showExchangeDialog(HuoApplication.getInstance(), binding + "", new SendVerifyDialogUtil.UpdateTextDialogListener() {
            @Override
            public void ok(String content) {

            }

            @Override
            public void cancel() {
            }
        });
    }


    // 获取角色区服数据接口
    public LiveData<List<RoleServerBean>> getRoleServerList(String gameName) {
        // The LiveData is returned before the request completes, and observers receive the list
        // later from the callback.
        final MutableLiveData<List<RoleServerBean>> data = new MutableLiveData<>();
        NetworkApi.getInstance().getRoleServerList(gameName).subscribe(new HttpResultCallBack<ListData<RoleServerBean>>() {
            @Override
            public void onSuccess(ListData<RoleServerBean> result) {
                // A null response leaves the LiveData unset, so observers get no callback; an
                // error, by contrast, delivers null.
                if (result != null) {
                    data.setValue(result.getList());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                data.setValue(null);
            }

        });
        return data;
    }

    //账号出售
    public MutableLiveData<StatusBean> accountSell(String game_id, String server_id, String role_id, String account, String password
            , String price, String remark, String gang_id, String platform_id, String image) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<StatusBean>();

        NetworkApi.getInstance().accountSell(game_id, server_id, role_id, account, password
                , price, remark, gang_id, platform_id, image).subscribe(new HttpResultCallBack<StatusBean>() {

            @Override
            public void onSuccess(StatusBean result) {
                // The server result is posted as-is, including a null body, and LiveData's
                // setValue must run on the main thread.
                data.setValue(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure the LiveData is never set, so an observer waiting for the sell result
                // gets no value, and the toast is the only feedback.
                T.s(HuoApplication.getInstance(), message);
            }
        });
        return data;
    }

    //账号编辑
    public MutableLiveData<StatusBean> edit(String mCur_id, String role_id, String mName, String server_id,
                                            String account, String password, String price, String remark, String gang_id, String imagePath) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<StatusBean>();

        NetworkApi.getInstance().accountEdit(mCur_id, role_id, mName, server_id, account
                , password, price, remark, gang_id, imagePath).subscribe(new HttpResultCallBack<StatusBean>() {

            @Override
            public void onSuccess(StatusBean result) {
                data.setValue(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                // As with accountSell, a failure only shows a toast and leaves the returned
                // LiveData without a value.
                T.s(HuoApplication.getInstance(), message);
            }
        });
        return data;
    }

    //上传图片
    public MutableLiveData<UploadStatusBean> uploadIms(String filePath) {
        final MutableLiveData<UploadStatusBean> data = new MutableLiveData<UploadStatusBean>();
        // A fresh random UUID is generated for every upload, so two uploads of the same file are
        // sent with different identifiers.
        NetworkApi.getInstance().upload("image", "agent", UUID.randomUUID().toString(), filePath)
                .subscribe(new HttpResultCallBack<UploadStatusBean>() {
                    @Override
                    public void onSuccess(UploadStatusBean uploadImgsBean) {
                        if (uploadImgsBean != null) {
                            data.setValue(uploadImgsBean);
                        } else {
                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        T.s(HuoApplication.getInstance(), message);
                        // After the toast, null is posted, so observers see null both here and
                        // when a successful response has no body.
                        data.setValue(null);
                    }
                });
        return data;
    }
}
