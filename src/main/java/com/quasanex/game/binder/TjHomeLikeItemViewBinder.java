/*
 * Binds one GameBean to an item_tj_like_game cell through data binding and opens that game's
 * details when the cell's root view is tapped. TjHomeLikeViewBinder registers this binder for the
 * GameBean cells of its nested grid.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.databinding.ItemTjLikeGameBinding;

import me.drakeet.multitype.ItemViewBinder;

public class TjHomeLikeItemViewBinder extends ItemViewBinder<GameBean, BaseViewHolder<ItemTjLikeGameBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjLikeGameBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        ItemTjLikeGameBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_tj_like_game,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemTjLikeGameBinding> holder,
            @NonNull final GameBean item) {
        holder.getBinding().setGameBean(item);
        // Flushing the binding now keeps a recycled cell from briefly showing the previous game.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the ad binders, this passes both the game id and its classify value,
                // using the three-argument readyGoGameDetails overload.
                AppManager.readyGoGameDetails(holder.getContext(),item.getGameid(),item.getClassify());
            }
        });
    }
}
