/*
 * Renders a header row with two entry points, each parameterized by the type passed to the
 * constructor. One opens GameCenterActivity with that type as game_type. The other opens
 * SearchGameActivity with a search type derived from it. The bound String is not used; binding
 * only wires the two click listeners.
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
import com.quasanex.game.databinding.ItemTitleSearchBinding;
import com.quasanex.game.ui.game.GameCenterActivity;
import com.quasanex.game.ui.game.SearchGameActivity;

import me.drakeet.multitype.ItemViewBinder;

public class MainTjSearchBinder extends ItemViewBinder<String, BaseViewHolder<ItemTitleSearchBinding>> {

    /**
     * List type for this header, read at click time by both listeners.
     */
    private int type;

    public MainTjSearchBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemTitleSearchBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTitleSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_title_search, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTitleSearchBinding> holder, @NonNull String text) {
        holder.getBinding().ivTjGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Bundle is built on each click, so every launch carries its own extras.
                Bundle bundle = new Bundle();
                bundle.putInt("game_type", type);
                // The view's own context starts the activity, so the launch comes from the screen
                // that shows the header.
                AppManager.readyGo(view.getContext(),GameCenterActivity.class, bundle);
            }
        });

        holder.getBinding().mainGameSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Type 4 sends "btgame"; every other type, e.g. 1, sends "game".
                bundle.putString("searchType",type==4?"btgame":"game");
                AppManager.readyGo(v.getContext(), SearchGameActivity.class,bundle);
            }
        });
    }
}
