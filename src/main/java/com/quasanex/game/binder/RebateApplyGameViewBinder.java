/*
 * Shows a RebateListBean game row, and a tap opens RebateApplyActivity. The screen is prefilled
 * with the game id, the game name and the username of the last stored login. That username is read
 * from UserLoginInfodao at the moment of the tap.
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
import com.quasanex.game.bean.RebateListBean;
import com.quasanex.game.databinding.ItemRvRebateApplyBinding;
import com.quasanex.game.ui.deal.RebateApplyActivity;
import com.game.sdk.db.impl.UserLoginInfodao;

import me.drakeet.multitype.ItemViewBinder;

public class RebateApplyGameViewBinder extends ItemViewBinder<RebateListBean, BaseViewHolder<ItemRvRebateApplyBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvRebateApplyBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvRebateApplyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_rebate_apply, parent, false);
        return new BaseViewHolder<ItemRvRebateApplyBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvRebateApplyBinding> holder, @NonNull RebateListBean rebateListBean) {
        holder.getBinding().setGameBean(rebateListBean);
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The keys "gameid", "gamename" and "account" are what RebateApplyActivity must
                // read from the Bundle.
                bundle.putString("gameid", rebateListBean.getGame_id());
                bundle.putString("gamename", rebateListBean.getGamename());
                // The username is looked up on each tap rather than at bind time, so it reflects
                // the login stored most recently before the tap.
                bundle.putString("account", UserLoginInfodao.getInstance(holder.getContext()).getUserInfoLast().username);
                AppManager.readyGo(holder.getContext(), RebateApplyActivity.class, bundle);
            }
        });
    }


}
