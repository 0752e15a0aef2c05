/*
 * Renders the home page's task entry row, which has two tap targets. The clTask area opens
 * HomeTaskActivity and the clScore area opens ScoreShopActivity, both through AppManager.readyGo
 * using the holder's context. The HomeTaskBean item is never read, so the row looks the same
 * whatever the bean holds.
 */
package com.quasanex.game.binder.index;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.index.HomeTaskBean;
import com.quasanex.game.databinding.ItemHomeTaskBinding;
import com.quasanex.game.ui.game.HomeTaskActivity;
import com.quasanex.game.ui.shop.ScoreShopActivity;

import me.drakeet.multitype.ItemViewBinder;

public class HomeTaskViewBinder extends ItemViewBinder<HomeTaskBean, BaseViewHolder<ItemHomeTaskBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemHomeTaskBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHomeTaskBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_task, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemHomeTaskBinding> holder, @NonNull HomeTaskBean item) {
        // The listeners capture the holder and ask for its context only when tapped, and they are
        // set again on every bind.
        holder.getBinding().clTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGo(holder.getContext(), HomeTaskActivity.class);
            }
        });
        // The score area goes to the points shop screen and passes no extras.
        holder.getBinding().clScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        AppManager.readyGo(holder.getContext(), ScoreShopActivity.class);
            }
        });
    }
}
