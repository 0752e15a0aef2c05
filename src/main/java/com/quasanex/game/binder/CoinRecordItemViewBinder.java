/*
 * Formats a CoinRecordBean as a coin record row in one of two modes chosen by the constructor's
 * type. With 0 the amount gets a "+" prefix; with any other value it gets a "-" prefix. Both modes
 * show the creation time as "yyyy/MM/dd HH:mm" and the item's ia_name.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.CoinRecordBean;
import com.quasanex.game.databinding.ItemCoinIncomeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class CoinRecordItemViewBinder extends ItemViewBinder<CoinRecordBean, BaseViewHolder<ItemCoinIncomeBinding>> {

    /**
     * Fixed for the binder's lifetime, so every row it renders uses the same mode.
     */
    private int type;

    public CoinRecordItemViewBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemCoinIncomeBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                       @NonNull ViewGroup parent) {
        ItemCoinIncomeBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_coin_income, parent, false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemCoinIncomeBinding> holder,
                                                   @NonNull CoinRecordBean item) {
        final TextView tvDate = holder.getBinding().tvDate;
        final TextView tvName = holder.getBinding().tvName;
        final TextView tvMoney = holder.getBinding().tvMoney;
        final TextView tvDetail = holder.getBinding().tvDetail;

        if (type == 0)
        {
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // create_time is multiplied by 1000 to give the milliseconds that Date expects, for
            // example 1500 becomes 1500000. The formatter uses the device's default locale and
            // time zone.
            tvDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date((long) (item.getCreate_time()*1000L))));
            String tips = item.getIa_name();
            tvName.setText(tips);

            tvMoney.setText("+"+item.getIntegral());

        }else {
            tvDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date((long) (item.getCreate_time()*1000L))));
            long xiangyu = Math.round(item.getIntegral()/item.getGold_convert_rate()*100);
            tvName.setText(item.getIa_name());
            // Spending rows show the same integral field as income rows, only with a minus sign in
            // place of the plus.
            tvMoney.setText("-"+item.getIntegral());
        }
    }

}
