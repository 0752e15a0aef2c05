/*
 * Renders one goods card in the points shop list. The whole ShopGoods bean goes to the binding for
 * the layout's expressions. A tap on the card opens ScoreShopDetailActivity with the same bean
 * stored as a Parcelable under the DATA key, so the detail screen receives the goods object rather
 * than an id.
 */
package com.quasanex.game.binder.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.databinding.ItemShopBinding;
import com.quasanex.game.ui.shop.ScoreShopDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ShopGoodsViewBinder extends ItemViewBinder<ShopGoods, BaseViewHolder<ItemShopBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemShopBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemShopBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_shop, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemShopBinding> holder, @NonNull final ShopGoods item) {
        // The layout pulls every displayed field from this bean; nothing is set on the views in
        // code.
        holder.getBinding().setBean(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putParcelable requires ShopGoods to be Parcelable. Because the listener is
                // rebuilt on each bind, it always carries the item currently shown.
                bundle.putParcelable("DATA", item);
                AppManager.readyGo(holder.getContext(), ScoreShopDetailActivity.class, bundle);
            }
        });
    }
}
