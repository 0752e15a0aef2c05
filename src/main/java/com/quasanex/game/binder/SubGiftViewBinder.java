/*
 * Renders a gift row with a single button that either claims the gift or shows a code the user
 * already holds. Whether the item has a code decides both the button label and what a click does.
 * Without a code, a click requests the gift over the network; on success it posts a GetGiftEvent
 * and shows a toast. With a code, a click opens GetTipDialog with that code.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.databinding.ItemGameGiftBinding;
import com.quasanex.game.event.GetGiftEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.GetTipDialog;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SubGiftViewBinder extends ItemViewBinder<GiftBean,BaseViewHolder<ItemGameGiftBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemGameGiftBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGameGiftBinding giftBinding = DataBindingUtil.inflate(inflater, R.layout.item_game_gift, parent, false);
        return new BaseViewHolder<>(giftBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemGameGiftBinding> holder, @NonNull final GiftBean item) {

        holder.getBinding().setBean(item);

        // Computed once per bind and captured by the listener, so the label and the click path
        // always agree for the bound item. A null or empty code counts as not yet claimed.
        final boolean copy = !TextUtils.isEmpty(item.getCode());
        // The label reads 复制 (copy) when a code exists and 领取 (claim) otherwise.
        holder.getBinding().tvGetGift.setText(copy?"复制":"领取");
        holder.getBinding().tvGetGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!copy){
                    NetworkApi.getInstance()
                            .getGift(item.getGift_id())
                            .subscribe(new HttpResultCallBack<GiftBean>() {
                                @Override
                                public void onSuccess(GiftBean t) {
                                    // Success only posts an event and shows a toast. This row is
                                    // not changed here, so the label stays as it is until the list
                                    // is rebound with data that has a code.
                                    EventBus.getDefault().post(new GetGiftEvent());
                                    T.s(HuoApplication.getInstance(),"领取成功");
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    // Errors show the message from the callback. The application
                                    // context is used, so the toast does not depend on this row's
                                    // view.
                                    T.s(HuoApplication.getInstance(),msg);
                                }
                            });
                }else{
                    GetTipDialog.show(holder.getContext(),item.getCode());
                }
            }
        });

    }
}
