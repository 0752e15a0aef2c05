/*
 * Renders a TjHomeLikeBean as a row holding a nested RecyclerView grid of its GameBeans, each
 * drawn by TjHomeLikeItemViewBinder. Every bind creates a new layout manager and adapter, so a
 * recycled row never keeps the previous bean's games.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.TjHomeLikeBean;
import com.quasanex.game.databinding.ItemTjHomeLikeBinding;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TjHomeLikeViewBinder extends ItemViewBinder<TjHomeLikeBean, BaseViewHolder<ItemTjHomeLikeBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjHomeLikeBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        ItemTjHomeLikeBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_tj_home_like,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTjHomeLikeBinding> holder,
            @NonNull TjHomeLikeBean bean) {
        RecyclerView rv = holder.getBinding().rvGame;
        // Span count 4 puts four games on each line; for example, 10 games give lines of 4, 4 and
        // 2.
        rv.setLayoutManager(new GridLayoutManager(holder.getContext(),4));
        // With nested scrolling and focus turned off, the outer list scrolls as one unit and the
        // inner grid cannot take focus and pull the page toward itself.
        rv.setNestedScrollingEnabled(false);
        rv.setFocusableInTouchMode(false);
        rv.setFocusable(false);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(GameBean.class, new TjHomeLikeItemViewBinder());
        // The list from getGameBeans is handed to the adapter as is; an empty list shows an empty
        // grid.
        adapter.setItems(bean.getGameBeans());
        rv.setAdapter(adapter);
    }
}
