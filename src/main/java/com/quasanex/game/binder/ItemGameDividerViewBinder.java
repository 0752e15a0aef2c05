/*
 * Binds a plain String as the content of a game-list divider row, passing it unchanged to the data
 * binding of the item_rv_game_divider layout.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.databinding.ItemRvGameDividerBinding;

import me.drakeet.multitype.ItemViewBinder;

public class ItemGameDividerViewBinder extends ItemViewBinder<String, BaseViewHolder<ItemRvGameDividerBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvGameDividerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvGameDividerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_game_divider, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvGameDividerBinding> holder, @NonNull String content) {
        holder.getBinding().setContent(content);
        // executePendingBindings applies the text immediately, so a recycled divider never shows
        // the previous text for a frame.
        holder.getBinding().executePendingBindings();
    }

}
