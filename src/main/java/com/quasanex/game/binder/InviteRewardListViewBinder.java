/*
 * Shows one invite-reward entry per row by handing the InviteRewardBean to the data binding of the
 * item_income_record layout, which maps its fields to views.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.InviteRewardBean;
import com.quasanex.game.databinding.ItemIncomeRecordBinding;

import me.drakeet.multitype.ItemViewBinder;

public class InviteRewardListViewBinder extends ItemViewBinder<InviteRewardBean, BaseViewHolder<ItemIncomeRecordBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemIncomeRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ItemIncomeRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_income_record, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemIncomeRecordBinding> holder, @NonNull InviteRewardBean inviteRewardBean) {
        holder.getBinding().setData(inviteRewardBean);
        // executePendingBindings applies the values right away, so a recycled row does not briefly
        // show the previous entry.
        holder.getBinding().executePendingBindings();
    }
}
