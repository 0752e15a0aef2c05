/*
 * Binds a row holding a horizontal strip of screenshots above a collapsible description. When the
 * bean has an image list, a fresh MultiTypeAdapter renders each String in it through
 * GameDetailsImageViewBinder. When the list is null, the strip is hidden instead. On every bind
 * the description is reset to its collapsed state.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.ImagesAndDescribeBean;
import com.quasanex.game.databinding.ItemImagesAndDescribeBinding;
import com.quasanex.game.view.widget.CollapsibleTextView;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 截图&游戏描述
 */
public class ImagesAndDescribeViewBinder extends ItemViewBinder<ImagesAndDescribeBean, BaseViewHolder<ItemImagesAndDescribeBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemImagesAndDescribeBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemImagesAndDescribeBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_images_and_describe, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemImagesAndDescribeBinding> holder,
                                    @NonNull ImagesAndDescribeBean bean) {
        RecyclerView rvImages = holder.getBinding().rvImages;
        rvImages.requestFocus();
        rvImages.setFocusableInTouchMode(false);
        // With nested scrolling off, the inner horizontal list does not take part in the outer
        // list's vertical scrolling.
        rvImages.setNestedScrollingEnabled(false);
        // A new layout manager is set on every bind, replacing the one a recycled holder got from
        // its earlier bind.
        rvImages.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Only null hides the strip; an empty list keeps the strip visible with no items in it.
        if(bean.getImages() != null) {
            rvImages.setVisibility(View.VISIBLE);
            // A new adapter is built per bind over the bean's own list, so each row shows exactly
            // this bean's images.
            MultiTypeAdapter adapter = new MultiTypeAdapter(bean.getImages());
            adapter.register(String.class, new GameDetailsImageViewBinder());
            rvImages.setAdapter(adapter);
        } else {
            rvImages.setVisibility(View.GONE);
        }
        CollapsibleTextView collapsibleTv = holder.getBinding().collapsibleTv;
        collapsibleTv.setFullString(bean.getDescribe());
        // Collapsing on each bind keeps a recycled holder from showing the previous item's
        // expanded text.
        collapsibleTv.setExpanded(false);
    }
}
