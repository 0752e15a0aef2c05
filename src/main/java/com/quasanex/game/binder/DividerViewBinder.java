/*
 * Binds a blank spacer row whose height comes from its DividerBean, so the list can place gaps of
 * different sizes between sections.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.index.DividerBean;
import com.quasanex.game.databinding.ItemDividerBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 描述：分割线
 */
public class DividerViewBinder extends ItemViewBinder<DividerBean, BaseViewHolder<ItemDividerBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemDividerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemDividerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_divider, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemDividerBinding> holder, @NonNull DividerBean bean) {

        // The bean's height is treated as dp and converted with SizeUtils.dp2px; for example, 10
        // at a density of 3 gives 30 px. The existing layout params object is changed in place.
        holder.getBinding().viewLine.getLayoutParams().height = SizeUtils.dp2px(bean.getHeight());
    }
}
