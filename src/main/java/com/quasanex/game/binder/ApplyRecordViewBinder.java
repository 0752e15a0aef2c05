/*
 * Shows an ApplyRecordBean as a list row and opens ApplyRecordDetailActivity when the row's llRoot
 * view is tapped. The bean reaches the layout through data binding. The click puts only the
 * record's int id into a Bundle, so that id is all the detail screen receives from this row.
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
import com.quasanex.game.bean.ApplyRecordBean;
import com.quasanex.game.databinding.ItemRvApplyRecordBinding;
import com.quasanex.game.ui.deal.ApplyRecordDetailActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyRecordViewBinder extends ItemViewBinder<ApplyRecordBean, BaseViewHolder<ItemRvApplyRecordBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvApplyRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                                @NonNull ViewGroup parent) {
        ItemRvApplyRecordBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_apply_record, parent,
                false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvApplyRecordBinding> holder,
                                   @NonNull ApplyRecordBean recordBean) {
        holder.getBinding().setRecordBean(recordBean);
        holder.getBinding().executePendingBindings();
        // The lambda captures this bind's recordBean; rebinding a recycled holder replaces the
        // listener, so a tap uses the record currently shown.
        holder.getBinding().llRoot.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The receiving activity has to read the same "id" key; renaming it on one side alone
            // breaks the hand-off.
            bundle.putInt("id", recordBean.getId());
            AppManager.readyGo(v.getContext(), ApplyRecordDetailActivity.class, bundle);
        });
    }
}
