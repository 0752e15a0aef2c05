/*
 * Binds the top card of the trading screen, switching between a logged-in summary and a login
 * prompt. The login state comes from LoginControl at bind time, not from the bean, so the card
 * changes only when the row is rebound. All five click targets are wired on every bind, whichever
 * panel is visible, and each one opens another screen. The two list shortcuts go through
 * SaleGameAccountListActivity with different int arguments, and the purchase shortcut goes through
 * IBuyItActivity.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.DealTopBean;
import com.quasanex.game.databinding.IncludeDealLoginBinding;
import com.quasanex.game.ui.deal.IBuyItActivity;
import com.quasanex.game.ui.deal.SaleGameAccountListActivity;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.ui.mine.AccountManagerActivity;
import com.quasanex.game.util.LoginControl;

import me.drakeet.multitype.ItemViewBinder;

public class DealTopViewBinder extends ItemViewBinder<DealTopBean, BaseViewHolder<IncludeDealLoginBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<IncludeDealLoginBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                         @NonNull ViewGroup parent) {
        IncludeDealLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.include_deal_login, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<IncludeDealLoginBinding> holder, @NonNull DealTopBean bean) {

        if(LoginControl.isLogin()) {
            holder.getBinding().llHasLogin.setVisibility(View.VISIBLE);
            holder.getBinding().llNotLogin.setVisibility(View.GONE);

            holder.getBinding().tvName.setText("昵称：" + bean.getNickname());
            // If a count reached setText as an int, TextView would read it as a string resource
            // id; the string concatenation turns each count into text instead.
            holder.getBinding().tvFavorite.setText(bean.getAccount_cnt() + "");
            holder.getBinding().tvCountSaleOut.setText(bean.getSell_cnt() + "");
            holder.getBinding().tvCountBuy.setText(bean.getBuy_cnt() + "");
            // The bind-mobile prompt is hidden only when has_bind_mobile equals 2; any other
            // value, including 0, shows it.
            holder.getBinding().tvBindMobile.setVisibility(bean.getHas_bind_mobile() != 2 ? View.VISIBLE : View.GONE);
        } else {
            // Both panels are set explicitly in this branch too, because a recycled holder may
            // still show the logged-in panel.
            holder.getBinding().llHasLogin.setVisibility(View.GONE);
            holder.getBinding().llNotLogin.setVisibility(View.VISIBLE);
        }

        holder.getBinding().tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGo(holder.getContext(), LoginActivity.class);
            }
        });

        holder.getBinding().llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGo(holder.getContext(), AccountManagerActivity.class);
            }
        });

        holder.getBinding().llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int argument is the only difference between the collect and sold-out
                // shortcuts: 1 here, 2 for sold-out.
                SaleGameAccountListActivity.start(holder.getContext(), 1);
            }
        });

        holder.getBinding().llSellout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleGameAccountListActivity.start(holder.getContext(), 2);
            }
        });

        holder.getBinding().llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IBuyItActivity.start(holder.getContext(), 2);
            }
        });
    }
}
