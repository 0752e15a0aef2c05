/*
 * Renders one game row in a game-choosing list and turns a tap into a selection.
 * onCreateViewHolder inflates the data-binding layout for each new holder, and onBindViewHolder
 * puts the bean into that layout. It also wires a tap that posts the chosen game's id and name on
 * the default EventBus and then closes the hosting screen, so the choice reaches whichever
 * subscriber is listening.
 */
package com.quasanex.game.binder;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.databinding.ItemRvSaleAccountBinding;
import com.quasanex.game.event.ChoiceGameEvent;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DealSaleAccountViewBinder extends ItemViewBinder<GameAccountListBean, BaseViewHolder<ItemRvSaleAccountBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvSaleAccountBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                          @NonNull ViewGroup parent) {
        ItemRvSaleAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_sale_account, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvSaleAccountBinding> holder, @NonNull final GameAccountListBean item) {

        holder.getBinding().setSaleGame(item);
        // Applies the binding now instead of on the next frame, so a recycled row shows this
        // item's data before it is measured.
        holder.getBinding().executePendingBindings();

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ChoiceGameEvent(item.getGame_id(), item.getGamename()));
                ((Activity) holder.getContext()).finish();
            }
        });
    }
}
