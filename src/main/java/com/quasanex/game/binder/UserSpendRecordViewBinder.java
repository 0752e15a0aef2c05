/*
 * Binds each ChargeRecordBean to an item_spend_record row through the binding's record variable.
 * What is shown comes from the layout, and rows get no click handling here.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.ChargeRecordBean;
import com.quasanex.game.databinding.ItemSpendRecordBinding;

import me.drakeet.multitype.ItemViewBinder;

public class UserSpendRecordViewBinder extends ItemViewBinder<ChargeRecordBean, BaseViewHolder<ItemSpendRecordBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemSpendRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemSpendRecordBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_spend_record,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemSpendRecordBinding> holder,
            @NonNull ChargeRecordBean item) {
        holder.getBinding().setRecord(item);
        // Flushes the binding immediately so a recycled row shows the new record instead of the
        // old one.
        holder.getBinding().executePendingBindings();

    }
}
