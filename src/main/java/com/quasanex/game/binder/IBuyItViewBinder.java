/*
 * Renders one purchase record per list row: data binding fills the row from the SaleBean, then the
 * status label is styled by the record's status code. A status of 1 leaves that label clickable,
 * and a tap posts a GoodsEvent carrying the goods id on the default EventBus. That event is the
 * binder's only output; whatever subscribes to GoodsEvent decides what happens next.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.SaleBean;
import com.quasanex.game.bean.shop.GoodsEvent;
import com.quasanex.game.databinding.ItemRvBuyItBinding;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 我买的
 */
public class IBuyItViewBinder extends ItemViewBinder<SaleBean, BaseViewHolder<ItemRvBuyItBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvBuyItBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        ItemRvBuyItBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_rv_buy_it, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvBuyItBinding> holder, @NonNull final SaleBean item) {
        holder.getBinding().setSaleBean(item);
        // executePendingBindings pushes the new SaleBean into the views immediately, so a recycled
        // row shows this item's values now rather than the previous item's until the next frame.
        holder.getBinding().executePendingBindings();
        TextView tvStatus = holder.getBinding().tvStatus;
        // Status 1 gets the orange pay prompt on the unpaid background, 2 and 3 get gray text on
        // white, and any other value gets empty text. Every branch sets text, color and
        // background, so a recycled row never keeps styling from an earlier item.
        if(1 == item.getStatus()) {
            tvStatus.setText("去付款");
            tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.orange));
            tvStatus.setBackgroundResource(R.drawable.shape_status_unpay);
        } else if(2 == item.getStatus()) {
            tvStatus.setText("状态：已支付");
            tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.text_light_gray));
            tvStatus.setBackgroundColor(Color.WHITE);
        }else if(3 == item.getStatus()) {
            tvStatus.setText("状态：支付失败");
            tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.text_light_gray));
            tvStatus.setBackgroundColor(Color.WHITE);
        } else {
            tvStatus.setText("");
            tvStatus.setTextColor(holder.getContext().getResources().getColor(R.color.text_light_gray));
            tvStatus.setBackgroundColor(Color.WHITE);
        }
        // Only status 1 leaves the label enabled, and a disabled view does not deliver clicks, so
        // the listener below only reacts for that status.
        tvStatus.setEnabled(1 == item.getStatus());
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a String by concatenation with an empty string, e.g. id 42 is
                // posted as "42".
                EventBus.getDefault().post(new GoodsEvent(""+item.getGoods().getId()));
            }
        });
    }
}
