/*
 * Renders one SaleGame as a cell in the lately-play grid, binding the whole bean into the layout.
 * A tap opens GameGoodsListActivity for that game, with its id under "game_id" and its name under
 * "game_name". DealLatelyPlayLayoutViewBinder registers this binder for its inner grid, so each
 * cell there comes from this class.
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
import com.quasanex.game.bean.SaleGame;
import com.quasanex.game.databinding.ItemRvLatelyPlayBinding;
import com.quasanex.game.ui.deal.GameGoodsListActivity;

import me.drakeet.multitype.ItemViewBinder;

public class DealLatelyPlayItemViewBinder extends ItemViewBinder<SaleGame, BaseViewHolder<ItemRvLatelyPlayBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvLatelyPlayBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                         @NonNull ViewGroup parent) {
        ItemRvLatelyPlayBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_lately_play, parent,
                false);

        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvLatelyPlayBinding> holder,
                                    @NonNull SaleGame item) {
        holder.getBinding().setSaleGame(item);
        // Applies the bindings at once so a reused cell does not flash the previous game before
        // the next frame.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // SaleGame keeps its id in getId, and it goes under the same key that
                // DealGameListViewBinder fills from getGame_id.
                bundle.putInt("game_id", item.getId());
                bundle.putString("game_name", item.getGamename());
                AppManager.readyGo(holder.getContext(), GameGoodsListActivity.class, bundle);
            }
        });

    }
}
