/*
 * Shows a GameAccountListBean as a tappable row, with the bean bound into the layout. A tap opens
 * GameGoodsListActivity for that game. The Bundle carries the game's id under "game_id" and its
 * name under "game_name", the same keys DealLatelyPlayItemViewBinder uses for the same activity.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.databinding.ItemRvSaleAccountBinding;
import com.quasanex.game.ui.deal.GameGoodsListActivity;

import me.drakeet.multitype.ItemViewBinder;

public class DealGameListViewBinder extends ItemViewBinder<GameAccountListBean, BaseViewHolder<ItemRvSaleAccountBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvSaleAccountBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                          @NonNull ViewGroup parent) {
        ItemRvSaleAccountBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_sale_account, parent,
                false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvSaleAccountBinding> holder,
                                                @NonNull GameAccountListBean item) {
        holder.getBinding().setSaleGame(item);
        holder.getBinding().executePendingBindings();
        // The listener is set again on every bind, so the item it captures is always the one the
        // row currently shows.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id comes from getGame_id here, while DealLatelyPlayItemViewBinder fills the
                // same key from SaleGame.getId.
                bundle.putInt("game_id", item.getGame_id());
                bundle.putString("game_name", item.getGamename());
                AppManager.readyGo(holder.getContext(), GameGoodsListActivity.class, bundle);
            }
        });
    }
}
