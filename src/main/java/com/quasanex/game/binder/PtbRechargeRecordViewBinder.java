/*
 * Displays one RechargeRecordBean row purely through data binding. The layout's expressions read
 * the bean set on the binding, and the binder adds no listeners or per-item logic.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.RechargeRecordBean;
import com.quasanex.game.databinding.ItemRvPtbRechargeRecordBinding;

import me.drakeet.multitype.ItemViewBinder;

public class PtbRechargeRecordViewBinder extends ItemViewBinder<RechargeRecordBean, BaseViewHolder<ItemRvPtbRechargeRecordBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvPtbRechargeRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself, and a view
        // that already has a parent cannot be added again.
        ItemRvPtbRechargeRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_ptb_recharge_record, parent, false);
        return new BaseViewHolder<ItemRvPtbRechargeRecordBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvPtbRechargeRecordBinding> holder, @NonNull RechargeRecordBean rechargeRecordBean) {
        holder.getBinding().setRecordBean(rechargeRecordBean);
        // Flushes the bindings immediately so a recycled row shows this record before it is drawn.
        holder.getBinding().executePendingBindings();
    }
}
