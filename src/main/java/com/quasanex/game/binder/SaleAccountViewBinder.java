/*
 * Lists a user's sub-accounts for one game. Rows with is_sell 2 get a label and ignore taps; other
 * rows open ChoiceSaleAccountActivity. The game id and name come from the constructor and are the
 * same for every row, while each row supplies its own mg_mem_id.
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
import com.quasanex.game.bean.GameSubAccountBean;
import com.quasanex.game.databinding.ItemRvSaleSubAccountBinding;
import com.quasanex.game.ui.deal.ChoiceSaleAccountActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SaleAccountViewBinder extends ItemViewBinder<GameSubAccountBean, BaseViewHolder<ItemRvSaleSubAccountBinding>> {

    /**
     * Fixed per binder instance, so one binder serves the sub-accounts of a single game.
     */
    private int gameId;
    private String game_name;

    public SaleAccountViewBinder(int gameId, String game_name){
       this.gameId = gameId;
       this.game_name = game_name;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvSaleSubAccountBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvSaleSubAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_sale_sub_account, parent, false);
        return new BaseViewHolder<ItemRvSaleSubAccountBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvSaleSubAccountBinding> holder, @NonNull GameSubAccountBean item) {
        holder.getBinding().setAccount(item);
        holder.getBinding().executePendingBindings();
        // The text is set on every bind, including an empty string for other states, so a recycled
        // row never keeps a previous row's label.
        holder.getBinding().tvState.setText(
                //2 出售中
                item.getIs_sell() == 2 ? "出售中" : "");

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows in state 2 do nothing when tapped, so only the remaining accounts reach the
                // sale form.
                if(item.getIs_sell() == 2){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("mg_mem_id", item.getMg_mem_id() + "");
                // The int id is turned into text, for example 123 becomes "123", because the
                // target screen reads strings.
                bundle.putString("gameId", gameId + "");
                bundle.putString("game_name", game_name);

                // The game name doubles as the title of the opened screen.
                bundle.putString("title", game_name);
                AppManager.readyGo(holder.getContext(), ChoiceSaleAccountActivity.class, bundle);
            }
        });
    }

}
