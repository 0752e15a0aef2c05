/*
 * Shows one points-shop redemption record. It uses the same item_score_record layout as earning
 * records, but shows the goods name, a minus-prefixed amount and a visible detail marker. Tapping
 * the row opens ExchangeDetailsActivity with the record's order id under the ORDERID key.
 */
package com.quasanex.game.binder.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.shop.ScoreRecordBean;
import com.quasanex.game.databinding.ItemScoreRecordBinding;
import com.quasanex.game.ui.shop.ExchangeDetailsActivity;
import com.quasanex.game.util.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ScoreRecordViewBinder extends ItemViewBinder<ScoreRecordBean, BaseViewHolder<ItemScoreRecordBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemScoreRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemScoreRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_score_record, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemScoreRecordBinding> holder, @NonNull final ScoreRecordBean item) {
        holder.getBinding().tvTitle.setText(item.getGoods_name());
        // The minus prefix marks points spent; for example, an integral of 200 shows as "-200"
        // followed by the points label.
        holder.getBinding().tvScore.setText(String.format("-%s积分", item.getIntegral()));
        holder.getBinding().tvCreateTime.setText(StringUtil.formatTime(item.getCreate_time()));
        // The marker is made visible in code on every bind, because the shared layout also serves
        // earning records that do not set it.
        holder.getBinding().tvGotoDetail.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The listener is rebuilt on each bind, so the order id sent is the one from the
                // item currently bound to this holder.
                bundle.putString("ORDERID", item.getOrder_id());
                AppManager.readyGo(holder.getContext(), ExchangeDetailsActivity.class, bundle);
            }
        });
    }
}
