/*
 * Shows one points-earning record in a list. It uses the item_score_record layout, which
 * redemption records also use. The title comes from ia_name, the score gets a plus prefix, and the
 * time is formatted by StringUtil.formatTime. These rows have no click action, and tvGotoDetail
 * keeps its visibility from the layout.
 */
package com.quasanex.game.binder.shop;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.shop.ItgBean;
import com.quasanex.game.databinding.ItemScoreRecordBinding;
import com.quasanex.game.util.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class ItgViewBinder extends ItemViewBinder<ItgBean, BaseViewHolder<ItemScoreRecordBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemScoreRecordBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemScoreRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_score_record, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemScoreRecordBinding> holder, @NonNull ItgBean bean) {
        holder.getBinding().tvTitle.setText(bean.getIa_name());
        // %s prints the integral through its string form, so a value of 5 shows as "+5" followed
        // by the points label.
        holder.getBinding().tvScore.setText(String.format("+%s积分", bean.getIntegral()));
        holder.getBinding().tvCreateTime.setText(StringUtil.formatTime(bean.getCreate_time()));
    }
}
