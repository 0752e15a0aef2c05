/*
 * Binds one screenshot thumbnail on a game detail page and opens a full photo browser on tap. Each
 * bind loads the URL through data binding and forces the row to a fixed width. A tap passes the
 * whole list of URLs and the tapped index to PhotoBrowserActivity.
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
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.databinding.ItemRvImageBinding;
import com.quasanex.game.ui.game.PhotoBrowserActivity;
import com.quasanex.game.util.DimensionUtil;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class GameDetailsImageViewBinder extends ItemViewBinder<String, BaseViewHolder<ItemRvImageBinding>> {

    /**
     * Computed once when the binder is created: DimensionUtil.getWidth divided by 3.5 and
     * truncated by the int cast, so for example 1080 gives 308.
     */
    private int width = (int) (DimensionUtil.getWidth(HuoApplication.getInstance()) / 3.5);

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvImageBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        ItemRvImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_image, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvImageBinding> holder, @NonNull String s) {

        holder.getBinding().setUrl(s);
        holder.getBinding().executePendingBindings();

        holder.getBinding().clRoot.getLayoutParams().width = width;

        holder.getBinding().ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read at click time rather than captured at bind, so it matches
                // the item's current place in the adapter.
                bundle.putInt("currentIndex", holder.getAdapterPosition());
                bundle.putBoolean("isFile",false);
                // The cast requires the adapter's items list to be an ArrayList of the URL
                // strings.
                bundle.putStringArrayList("photoUrlsJson", (ArrayList<String>) getAdapter().getItems());
                AppManager.readyGo(holder.getContext(), PhotoBrowserActivity.class, bundle);
            }
        });
    }
}
