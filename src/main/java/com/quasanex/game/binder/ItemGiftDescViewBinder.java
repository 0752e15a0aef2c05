/*
 * Shows one gift-description item per row by giving the ItemGiftDesc to the data binding of the
 * item_rv_gift_desc layout, which maps its fields to views.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.ItemGiftDesc;
import com.quasanex.game.databinding.ItemRvGiftDescBinding;

import me.drakeet.multitype.ItemViewBinder;

public class ItemGiftDescViewBinder extends ItemViewBinder<ItemGiftDesc, BaseViewHolder<ItemRvGiftDescBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvGiftDescBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvGiftDescBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_gift_desc, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvGiftDescBinding> holder, @NonNull ItemGiftDesc data) {
        holder.getBinding().setData(data);
        // executePendingBindings applies the data now rather than on the next frame, so a recycled
        // row does not flash the previous item.
        holder.getBinding().executePendingBindings();
    }
}
