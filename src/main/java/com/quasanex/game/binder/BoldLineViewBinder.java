/*
 * Supplies a static divider row for BoldLineBean entries in a MultiType list. The view is inflated
 * from view_bold_line and nothing is bound to it, so the bean only marks where the divider sits
 * among the other items.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.BoldLineBean;
import com.quasanex.game.databinding.ViewBoldLineBinding;

import me.drakeet.multitype.ItemViewBinder;

public class BoldLineViewBinder extends ItemViewBinder<BoldLineBean, BaseViewHolder<ViewBoldLineBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ViewBoldLineBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                     @NonNull ViewGroup parent) {
        ViewBoldLineBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.view_bold_line, parent,
                false);
        return new BaseViewHolder<>(itemBinding);
    }

    /**
     * No binding is done, because the layout carries no per-item data and none of the bean's
     * fields are read.
     */
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ViewBoldLineBinding> holder,
                                   @NonNull BoldLineBean newAccountBean) {

    }
}
