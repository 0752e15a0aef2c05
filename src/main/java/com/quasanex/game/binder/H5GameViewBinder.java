/*
 * Turns one H5GameData topic into a titled section that holds a horizontal list of its games. Each
 * bind shows the title and then, if the topic has a game list, gives the inner RecyclerView a new
 * horizontal layout manager and a MultiTypeAdapter that draws each GameBean through
 * H5ItemViewBinder. The more button opens the game list screen.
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
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.H5GameData;
import com.quasanex.game.databinding.LayoutRvBinding;
import com.quasanex.game.ui.game.GameListActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class H5GameViewBinder extends ItemViewBinder<H5GameData, BaseViewHolder<LayoutRvBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<LayoutRvBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LayoutRvBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_rv, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<LayoutRvBinding> holder, @NonNull H5GameData data) {
        // Made visible on every bind, so the header shows however the recycled row's views were
        // left.
        holder.getBinding().llTextRoot.setVisibility(View.VISIBLE);
        holder.getBinding().tvTitle.setText(data.getTopicName());

        // Only a null list hides the row; an empty list still leaves a visible, empty row.
        if (data.getGameList() != null) {
            holder.getBinding().rv.setVisibility(View.VISIBLE);

            holder.getBinding().rv.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // A new adapter is built on every bind, so a recycled section never shows the previous
            // topic's games.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(data.getGameList());
            multiTypeAdapter.register(GameBean.class, new H5ItemViewBinder());
            holder.getBinding().rv.setAdapter(multiTypeAdapter);
            holder.getBinding().flMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the list with a fixed title, whichever topic this section shows.
                    GameListActivity.startNewRemd(holder.getContext(), "新游推荐");
                }
            });
        } else {
            holder.getBinding().rv.setVisibility(View.GONE);
        }
    }
}
