/*
 * Fetches share details and reports completed shares, each call returning a fresh MutableLiveData
 * that the network callback fills later. The two convenience methods both go through getShareInfo,
 * one with SdkNativeConstant.HS_APPID as the target and the other with a caller-given id.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.ShareResultBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.game.sdk.SdkNativeConstant;

public class ShareInfoViewModel extends ViewModel {


    public MutableLiveData<ShareDetail> getShareInfoForApp(){
        return getShareInfo(SdkNativeConstant.HS_APPID, "game");
    }

    public MutableLiveData<ShareDetail> getShareInfoForGame(String targetId){
        return getShareInfo(targetId, "game");
    }


    /**
     * The request always sends "game" as its type, while the shareType and targetId passed in are
     * written onto the returned bean. A null bean on success leaves the LiveData unset, while an
     * error sets it to null.
     */
    public MutableLiveData<ShareDetail> getShareInfo(final String targetId, final String shareType){

        final MutableLiveData<ShareDetail> data = new MutableLiveData<>();

        NetworkApi.getInstance()
                .getShareInfo(targetId, "game")
                .subscribe(new HttpResultCallBack<ShareDetail>() {
                    @Override
                    public void onSuccess(ShareDetail bean) {
                        if(bean != null){
                            bean.setShareType(shareType);
                            bean.setTargetId(targetId);
                            data.setValue(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        data.setValue(null);
                    }
                });

        return data;
    }


    /**
     * Sets the server's ShareResultBean on success and null on error, so a null value marks a
     * failed report.
     */
    public MutableLiveData<ShareResultBean> notifyShareOk(String targetId, String shareType,String shareChannel) {

        final MutableLiveData<ShareResultBean> data = new MutableLiveData<>();
        NetworkApi.getInstance()
                .notifyShareOk(targetId, shareType, shareChannel)
                .subscribe(new HttpResultCallBack<ShareResultBean>() {
                    @Override
                    public void onSuccess(ShareResultBean bean) {
                        data.setValue(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        data.setValue(null);
                    }
                });
        return data;
    }

}
