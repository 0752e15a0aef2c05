/*
 * Displays one ConsumeRecordBean row purely through data binding. The layout's expressions read
 * the bean set on the binding, and the binder adds no listeners or per-item logic.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.ConsumeRecordBean;
import com.quasanex.game.databinding.ItemRvPtbConsumeRecordBinding;

import me.drakeet.multitype.ItemViewBinder;

public class PtbConsumeRecordViewBinder extends ItemViewBinder<ConsumeRecordBean, BaseViewHolder<ItemRvPtbConsumeRecordBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvPtbConsumeRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself, and a view
        // that already has a parent cannot be added again.
        ItemRvPtbConsumeRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_ptb_consume_record, parent, false);
        return new BaseViewHolder<ItemRvPtbConsumeRecordBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvPtbConsumeRecordBinding> holder, @NonNull ConsumeRecordBean consumeRecordBean) {
        holder.getBinding().setRecordBean(consumeRecordBean);
        // Flushes the bindings immediately so a recycled row shows this record before it is drawn.
        holder.getBinding().executePendingBindings();
    }
}
