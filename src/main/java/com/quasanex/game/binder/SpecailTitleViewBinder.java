/*
 * Renders a special-topic header row. The bean's topic name fills the title, and tapping the more
 * area opens SpecialGameListActivity for that topic. Each bind sets the text and installs a new
 * click listener that captures the current item.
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
import com.quasanex.game.bean.SpecialTitleBean;
import com.quasanex.game.databinding.ItemSpecialTitleBinding;
import com.quasanex.game.ui.game.SpecialGameListActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SpecailTitleViewBinder extends ItemViewBinder<SpecialTitleBean,BaseViewHolder<ItemSpecialTitleBinding>>{
    @NonNull
    @Override
    protected BaseViewHolder<ItemSpecialTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                         @NonNull ViewGroup parent) {
        ItemSpecialTitleBinding specialTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_special_title, parent, false);
        return new BaseViewHolder<>(specialTitleBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemSpecialTitleBinding> holder,
                                    @NonNull final SpecialTitleBean item) {
        holder.getBinding().tvTitle.setText(item.getTopic_name());

        // A fresh listener is set on every bind, so a recycled row's old listener is replaced and
        // the captured item is always the one now shown.
        holder.getBinding().flMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("TITLE",item.getTopic_name());
                // The topic name and id go into the bundle under the keys TITLE and ID, and
                // AppManager.readyGo receives that bundle together with the target class.
                bundle.putString("ID",item.getTopic_id());

                AppManager.readyGo(holder.getContext(),SpecialGameListActivity.class,bundle);
            }
        });

    }
}
