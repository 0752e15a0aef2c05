/*
 * Displays a plain String as a time row. The string goes into the layout's str variable and is
 * rendered through data binding.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.databinding.ItemRvTimeBinding;

import me.drakeet.multitype.ItemViewBinder;

public class TimeViewBinder extends ItemViewBinder<String,BaseViewHolder<ItemRvTimeBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvTimeBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                   @NonNull ViewGroup parent) {
        ItemRvTimeBinding timeBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_time, parent, false);

        return new BaseViewHolder<>(timeBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvTimeBinding> holder,
                                    @NonNull String item) {
        holder.getBinding().setStr(item);
        // Applies the new string at once, so a reused row never briefly shows the previous item's
        // text.
        holder.getBinding().executePendingBindings();
    }
}
