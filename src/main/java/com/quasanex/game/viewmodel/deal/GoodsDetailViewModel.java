/*
 * Loads the detail of one account-goods record and switches its favourite state through
 * NetworkApi. loadData writes the result straight into the data binding and the image adapter, so
 * setBinding and setAdapter must both be called before a successful response arrives, or the
 * callback reaches a null field. Each call returns a new LiveData that the network callback fills
 * later. On an error only a toast is shown.
 */
package com.quasanex.game.viewmodel.deal;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.DealAccountGoodsBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.databinding.ActivityGameGoodsDetailsBinding;
import com.quasanex.game.event.CollectEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailViewModel extends ViewModel {

    private ActivityGameGoodsDetailsBinding binding;
    private MultiTypeAdapter adapter;

    public void setBinding(ActivityGameGoodsDetailsBinding binding) {
        this.binding = binding;
    }

    /**
     * The LiveData stays unset when the request fails or the body is null, so observers receive
     * nothing rather than a null value.
     */
    public MutableLiveData<DealAccountGoodsBean> loadData(int id) {
        final MutableLiveData<DealAccountGoodsBean> data = new MutableLiveData<>();
        NetworkApi.getInstance().getAccountRead(id)
                .subscribe(new HttpResultCallBack<DealAccountGoodsBean>() {

                    @Override
                    public void onSuccess(DealAccountGoodsBean dataBean) {
                        if (dataBean != null) {
                            binding.setBean(dataBean);
                            // executePendingBindings applies the new bean at once instead of
                            // waiting for the next frame.
                            binding.executePendingBindings();

                            // The adapter shows the bean's images, and notifyDataSetChanged makes
                            // the list redraw after setItems swaps in the new items.
                            adapter.setItems(dataBean.getImage());
                            adapter.notifyDataSetChanged();

                            data.setValue(dataBean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.s(HuoApplication.getInstance(), msg);
                    }
                });
        return data;
    }


    public MutableLiveData<Integer> collect(int id,final int isLike) {
        final MutableLiveData<Integer> data=new MutableLiveData<>();
        // The id is sent as a string. On success the LiveData returns the same isLike that was
        // sent, and a CollectEvent is posted on the default EventBus so other subscribers can
        // react to the change.
        NetworkApi.getInstance().accountLike(""+(id), isLike)
                .subscribe(new HttpResultCallBack<StatusBean>() {
                    @Override
                    public void onSuccess(StatusBean data2) {
                        data.setValue(isLike);
                        EventBus.getDefault().post(new CollectEvent());
                        // When isLike is not 1 the toast says the item was favourited; when it is
                        // 1 it says the favourite was removed.
                        T.s(HuoApplication.getInstance(), isLike != 1 ? "收藏成功" : "取消成功");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.s(HuoApplication.getInstance(), msg);
                    }
                });

        return data;
    }


    public void setAdapter(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
}
