/*
 * Binds the section-header rows of the home task list, where each item is a plain String.
 * onCreateViewHolder inflates item_home_task_title, and onBindViewHolder hands the string to the
 * binding's title variable, which the layout displays.
 */
package com.quasanex.game.binder.index;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.databinding.ItemHomeTaskTitleBinding;

import me.drakeet.multitype.ItemViewBinder;

public class HomeTaskTitleViewBinder extends ItemViewBinder<String, BaseViewHolder<ItemHomeTaskTitleBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemHomeTaskTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemHomeTaskTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_home_task_title, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemHomeTaskTitleBinding> holder, @NonNull String item) {
        // Setting the title on every bind replaces any text left over when a holder is recycled.
        holder.getBinding().setTitle(item);
    }
}
