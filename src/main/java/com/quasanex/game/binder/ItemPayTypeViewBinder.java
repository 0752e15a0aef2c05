/*
 * Binds each pay-type entry into a row of a multi-type list. onCreateViewHolder inflates
 * item_rv_pay through data binding and wraps it in a BaseViewHolder. onBindViewHolder hands the
 * item to the binding, flushes it and sets a click listener. A tap posts the bound DataBean object
 * itself on the default EventBus, so subscribers receive the instance rather than a position.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.PayTypeResult;
import com.quasanex.game.databinding.ItemRvPayBinding;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付方式，点击后发出所选支付方式
 */
public class ItemPayTypeViewBinder extends ItemViewBinder<PayTypeResult.DataBean, BaseViewHolder<ItemRvPayBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvPayBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                  @NonNull ViewGroup parent) {
        // attachToRoot is false because the list adds the row to the parent itself.
        ItemRvPayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_pay, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvPayBinding> holder,
                                    @NonNull PayTypeResult.DataBean item) {
        holder.getBinding().setPayType(item);
        // Runs the pending bindings at once, so the row shows this item's values before it is laid
        // out instead of on a later frame.
        holder.getBinding().executePendingBindings();
        // The listener is replaced on every bind, so a recycled row posts the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(item));
    }
}
