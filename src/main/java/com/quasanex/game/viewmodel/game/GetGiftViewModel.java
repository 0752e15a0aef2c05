/*
 * Claims one gift by id, publishes the returned bean and shows a toast for the outcome.
 */
package com.quasanex.game.viewmodel.game;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

public class GetGiftViewModel extends ViewModel  {

    public MutableLiveData<GiftBean> getGift(long giftId) {
        final MutableLiveData<GiftBean> data = new MutableLiveData<>();
        NetworkApi.getInstance().getGift(giftId)
                .subscribe(new HttpResultCallBack<GiftBean>() {
                    @Override
                    public void onSuccess(GiftBean bean) {
                        if (bean != null) {
                            data.setValue(bean);
                        }
                        // This success toast appears even when the bean is null, in which case the
                        // LiveData stays empty.
                        T.s(HuoApplication.getInstance(),"领取成功");
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // On failure the server message is only shown as a toast, and the returned
                        // LiveData never gets a value.
                        T.s(HuoApplication.getInstance(),msg);
                    }
                });
        return data;
    }
}
