/*
 * Shows one image URL per row through the layout's image variable. A tap opens
 * PhotoBrowserActivity with every URL in the adapter, starting at the tapped one. The list handed
 * over is the adapter's own item list, so the browser gets the images in the same order as the
 * rows.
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
import com.quasanex.game.databinding.ItemRvPhotoBinding;
import com.quasanex.game.ui.game.PhotoBrowserActivity;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class DealItemGoodsPhotoViewBinder extends ItemViewBinder<String, BaseViewHolder<ItemRvPhotoBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvPhotoBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        ItemRvPhotoBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_photo, parent,
                false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvPhotoBinding> holder,
                                    @NonNull String url) {
        holder.getBinding().setImage(url);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // getAdapterPosition is read at click time, not bind time, so it stays right after
                // items move; it is RecyclerView.NO_POSITION (-1) if the item has just been
                // removed.
                bundle.putInt("currentIndex", holder.getAdapterPosition());
                bundle.putBoolean("isFile", false);
                // The cast needs the adapter's items to be an ArrayList of Strings; any other list
                // type throws ClassCastException when the row is tapped.
                bundle.putStringArrayList("photoUrlsJson",
                        (ArrayList<String>) getAdapter().getItems());
                AppManager.readyGo(holder.getContext(),PhotoBrowserActivity.class,bundle);
            }
        });
    }
}
