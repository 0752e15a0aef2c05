/*
 * Reads and changes the signed-in user's profile: the info record, the nickname, an image upload,
 * the avatar, and sign-in through userSignAdd. Each call makes one request. All methods except
 * userAvaterUpdate return a MutableLiveData that is filled when the response arrives, while
 * userAvaterUpdate reports only through T.s. Messages use the instance from HuoApplication, except
 * in userSign, which uses the context it is given.
 */
package com.quasanex.game.viewmodel.mine;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.Avatar;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.bean.UploadStatusBean;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.bean.UserSignResultBean;
import com.quasanex.game.event.MessageEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class UserInfoViewModel extends ViewModel {


    public MutableLiveData<UserInfoResultBean> getUserInfo() {
        final MutableLiveData<UserInfoResultBean> data = new MutableLiveData<>();
        NetworkApi.getInstance()
                .getUserInfo()
                .subscribe(new HttpResultCallBack<UserInfoResultBean>() {
                    @Override
                    public void onSuccess(UserInfoResultBean result) {
                        data.setValue(result);
                        // Posted as a sticky event, so EventBus subscribers that register later
                        // still receive the latest has_msg value.
                        EventBus.getDefault().postSticky(new MessageEvent(result.getHas_msg()));
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // Errors set null and pass no message to T.s.
                        data.setValue(null);
                    }
                });
        return data;
    }

    public MutableLiveData<StatusBean> updateNickName(String username) {
        final MutableLiveData<StatusBean> data = new MutableLiveData<>();
        NetworkApi.getInstance()
                .updateNickName(username)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean result) {
                        data.setValue(result);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // On error only msg is passed to T.s, and the LiveData gets no value.
                        T.s(HuoApplication.getInstance(), msg);
                    }
                });
        return data;
    }

    /**
     * A new random UUID string is passed as the third argument on every call, so repeated uploads
     * of the same path send different values. Errors set null after passing msg to T.s.
     */
    public MutableLiveData<UploadStatusBean> uploadIms(String path) {
        final MutableLiveData<UploadStatusBean> data = new MutableLiveData<>();
        NetworkApi.getInstance()
                .upload("image", "agent", UUID.randomUUID().toString(), path)
                .subscribe(new HttpResultCallBack<UploadStatusBean>() {
                    @Override
                    public void onSuccess(UploadStatusBean result) {
                        data.setValue(result);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(HuoApplication.getInstance(), msg);
                        data.setValue(null);
                    }
                });
        return data;
    }

    /**
     * Returns nothing, and the Avatar result is not used; only a message reports success or
     * failure.
     */
    public void userAvaterUpdate(String icon) {
        NetworkApi.getInstance()
                .userAvatarUpdate(icon)
                .subscribe(new HttpResultCallBack<Avatar>() {
                    @Override
                    public void onSuccess(Avatar result) {
                        T.s(HuoApplication.getInstance(), "修改头像成功");
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(HuoApplication.getInstance(), msg);
                    }
                });
    }

    /**
     * A null body is treated as failure and gets its own message. Both failure paths set null, so
     * observers get null in either case.
     */
    public MutableLiveData<UserSignResultBean> userSign(final Context context) {
        final MutableLiveData<UserSignResultBean> data = new MutableLiveData<>();

        NetworkApi.getInstance()
                .userSignAdd()
                .subscribe(new HttpResultCallBack<UserSignResultBean>() {
                    @Override
                    public void onSuccess(UserSignResultBean listBean) {
                        if (null != listBean) {
                            T.s(context, "签到成功");
                            data.setValue(listBean);
                        } else {
                            T.s(context, "签到失败");
                            data.setValue(null);
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        T.s(context, msg);
                        data.setValue(null);
                    }
                });
        return data;
    }

}
