/*
 * Binds an H5GameGiftBean to a card with the game's icon and name and a nested gift list drawn by
 * SubGiftViewBinder. Lists of up to three gifts are shown whole. Longer lists start with the first
 * three and get an expand toggle that switches between those three and the full list, keeping the
 * state on the bean.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.bean.H5GameGiftBean;
import com.quasanex.game.databinding.ItemH5GiftListBinding;
import com.quasanex.game.util.ImageUtil;

import java.util.Collections;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class H5GiftViewBinder extends ItemViewBinder<H5GameGiftBean, BaseViewHolder<ItemH5GiftListBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemH5GiftListBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemH5GiftListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_h5_gift_list, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemH5GiftListBinding> holder, @NonNull H5GameGiftBean item) {
        ImageUtil.load(holder.getBinding().ivGameIcon, item.getIcon());
        holder.getBinding().tvGameName.setText(item.getGamename());

        // A new layout manager and adapter are set on each bind. Nested scrolling is turned off so
        // the inner list does not scroll on its own inside the outer one.
        holder.getBinding().rvGift.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        holder.getBinding().rvGift.setNestedScrollingEnabled(false);
        final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(GiftBean.class, new SubGiftViewBinder());

        holder.getBinding().rvGift.setAdapter(multiTypeAdapter);


        // A null list becomes an empty one, and with fewer than four gifts the toggle is hidden,
        // so its listener below is never reached.
        if (item.getGift_list() == null || item.getGift_list().size() < 4) {

            multiTypeAdapter.setItems(item.getGift_list() != null ? item.getGift_list() : Collections.emptyList());
            multiTypeAdapter.notifyDataSetChanged();
            holder.getBinding().tvExpand.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvExpand.setVisibility(View.VISIBLE);
            // With five gifts, three are shown at first; one tap shows all five and the next shows
            // three again.
            multiTypeAdapter.setItems(item.getGift_list().subList(0, 3));
            multiTypeAdapter.notifyDataSetChanged();
        }

        holder.getBinding().tvExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before it is read, so the first tap expands.
                item.setExpand(!item.isExpand());
                if (item.isExpand()) {
                    multiTypeAdapter.setItems(item.getGift_list());
                } else {
                    multiTypeAdapter.setItems(item.getGift_list().subList(0, 3));
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
    }
}
