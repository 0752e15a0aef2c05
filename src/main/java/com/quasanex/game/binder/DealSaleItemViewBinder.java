/*
 * Binds one account-for-sale listing row, reused both for a favourites list and a plain listing
 * depending on the constructor flag. Each bind fills the layout through data binding, then sets
 * the collect area, the server name and the bottom margin from the flag and the item. Tapping the
 * row opens the goods detail screen with the goods id. Tapping the collect control asks for
 * confirmation, calls accountLike and, on success, posts MyCollectRefreshEvent so the list owner
 * reloads, instead of this binder removing the row itself.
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
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.databinding.ItemRvLatelySaleBinding;
import com.quasanex.game.event.MyCollectRefreshEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.deal.GoodsDetailActivity;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.util.ViewHelper;
import com.quasanex.game.view.dialog.CommonDialog;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DealSaleItemViewBinder extends ItemViewBinder<AccountGoodsListBean, BaseViewHolder<ItemRvLatelySaleBinding>> {

    /**
     * Fixed for the binder's lifetime; one instance serves every row of its adapter, so all rows
     * share the same mode.
     */
    private boolean isCollectList;//是否是收藏列表

    public DealSaleItemViewBinder(boolean isCollectList) {
        this.isCollectList = isCollectList;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvLatelySaleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvLatelySaleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_lately_sale, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemRvLatelySaleBinding> holder, @NonNull final AccountGoodsListBean item) {
        holder.getBinding().setSaleBean(item);
        holder.getBinding().executePendingBindings();

        // Visibility and margin are set in both branches on every bind because holders are
        // recycled and would otherwise keep the previous item's state.
        holder.getBinding().rlCollect.setVisibility(isCollectList ? View.VISIBLE : View.GONE);
        holder.getBinding().tvServiceName.setVisibility(!StringUtil.isEmpty(item.getServer_name()) ? View.VISIBLE : View.GONE);

        // The bottom margin is 10 passed through DimensionUtil.dip2px in the favourites list and 0
        // otherwise, which keeps the spacing consistent across recycled rows.
        ViewHelper.setMargins(holder.getBinding().llRoot, 0, 0, 0, DimensionUtil.dip2px(holder.getContext(), isCollectList ? 10 : 0));


        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getGoods_id());
                AppManager.readyGo(holder.getContext(), GoodsDetailActivity.class, bundle);
            }
        });

        holder.getBinding().tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.show(holder.getContext(), "是否取消收藏？", new CommonDialog.OnClickDialogListener() {
                    @Override
                    public void ok() {
                        // The goods id comes from the item captured by the listener. The request
                        // is sent only after the dialog's ok, and its outcome is reported only as
                        // a toast: a fixed text on success, or the server message on error.
                        NetworkApi.getInstance().accountLike(item.getGoods_id(), 1)
                                .subscribe(new HttpResultCallBack<StatusBean>() {
                                    @Override
                                    public void onSuccess(StatusBean bean) {
                                        T.s(holder.getContext(), "取消成功");
                                        EventBus.getDefault().post(new MyCollectRefreshEvent());
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        T.s(holder.getContext(), msg);
                                    }
                                });
                    }
                });
            }
        });
    }
}
