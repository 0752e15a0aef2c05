/*
 * Displays an ApplyRecordDetailBean in a list row by handing the whole bean to the layout's data
 * binding, so the layout expressions decide which fields appear. Rows get no click handling here.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.ApplyRecordDetailBean;
import com.quasanex.game.databinding.ItemRvApplyRecordDetailBinding;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyRecordDetailViewBinder extends ItemViewBinder<ApplyRecordDetailBean, BaseViewHolder<ItemRvApplyRecordDetailBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvApplyRecordDetailBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                                @NonNull ViewGroup parent) {
        ItemRvApplyRecordDetailBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_apply_record_detail, parent,
                false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvApplyRecordDetailBinding> holder,
                                   @NonNull ApplyRecordDetailBean recordBean) {
        holder.getBinding().setRecordBean(recordBean);
        // Pushes the bound bean into the views now rather than on the next frame, so a reused
        // holder does not briefly show the previous record.
        holder.getBinding().executePendingBindings();
    }
}
