/*
 * Binds AccountGoodsListBean rows in the user's account-sale listings, each with three actions.
 * Edit opens ChoiceSaleAccountActivity prefilled with the listing's fields. Take-down asks for
 * confirmation, calls goodsOrderCancel, and on success posts a SaleGameAccountListRefreshEvent.
 * Tapping the row itself opens GoodsDetailActivity. The constructor type goes both to the layout
 * and to StringUtil's visibility rules, together with each item's status.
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
import com.quasanex.game.databinding.ItemRvSellAccountBinding;
import com.quasanex.game.event.SaleGameAccountListRefreshEvent;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.deal.ChoiceSaleAccountActivity;
import com.quasanex.game.ui.deal.GoodsDetailActivity;
import com.quasanex.game.util.StringUtil;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.CommonDialog;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SellAccountListViewBinder extends ItemViewBinder<AccountGoodsListBean, BaseViewHolder<ItemRvSellAccountBinding>> {

    /**
     * Shared by every row, and it feeds both the layout's binding variable and the edit and
     * take-down visibility checks.
     */
    private int type;

    public SellAccountListViewBinder(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvSellAccountBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemRvSellAccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_sell_account, parent, false);
        return new BaseViewHolder<ItemRvSellAccountBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvSellAccountBinding> holder, @NonNull AccountGoodsListBean item) {
        holder.getBinding().setSaleBean(item);
        // Set before executePendingBindings so that layout expressions using the type are
        // evaluated in the same pass as the bean.
        holder.getBinding().setType(type);
        holder.getBinding().executePendingBindings();
        // Visibility is set on every bind in both directions, so a recycled row never keeps the
        // previous listing's edit or take-down button.
        holder.getBinding().tvEdit.setVisibility(StringUtil.editVisible(type, item.getStatus()) ? View.VISIBLE : View.GONE);
        holder.getBinding().tvSoldOut.setVisibility(StringUtil.soldOutVisible(type, item.getStatus()) ? View.VISIBLE : View.GONE);
        holder.getBinding().tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // Mode 1 plus the listing's current fields prefill the form, and goods_id is sent
                // both as sellId and as account_id.
                bundle.putInt("mode", 1);
                bundle.putString("sellId", item.getGoods_id());
                bundle.putString("title", item.getTitle());
                bundle.putString("gameId", item.getGame_id() + "");
                bundle.putString("mg_mem_id", item.getMg_mem_id() + "");
                // Appending "" turns a null name into the text "null" rather than a null extra.
                bundle.putString("game_name", item.getGame_name() + "");

                bundle.putString("account_id", item.getGoods_id() + "");
                bundle.putString("accountNickName", item.getRole_name() + "");
                bundle.putString("server", item.getServer_name());
                bundle.putString("serverId", item.getServer_id());
                bundle.putString("price", item.getPrice() + "");
                bundle.putString("desc", item.getDescription());
                // The cast succeeds only if getImage returns an ArrayList at runtime; any other
                // List type would throw ClassCastException here.
                bundle.putStringArrayList("imgs", (ArrayList<String>) item.getImage());
                AppManager.readyGo(v.getContext(), ChoiceSaleAccountActivity.class, bundle);

            }
        });

        holder.getBinding().tvSoldOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network request runs only from ok(), so dismissing the dialog leaves the
                // listing untouched.
                CommonDialog.show(holder.getContext(), "是否确认下架该商品？", new CommonDialog.OnClickDialogListener() {
                    @Override
                    public void ok() {
                        NetworkApi.getInstance()
                                .goodsOrderCancel(item.getGoods_id())
                                .subscribe(new HttpResultCallBack<StatusBean>() {
                                    @Override
                                    public void onSuccess(StatusBean statusBean) {
                                        T.s(holder.getContext(), "下架成功");
                                        // The row is not removed locally; subscribers to this
                                        // event are expected to reload the list, so the row stays
                                        // until they do.
                                        EventBus.getDefault().post(new SaleGameAccountListRefreshEvent());
                                    }

                                    @Override
                                    public void onError(int errCode, String msg) {
                                        // On failure the server's message is shown as is, and no
                                        // refresh event is posted.
                                        T.s(holder.getContext(), msg);
                                    }
                                });
                    }
                });
            }
        });

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the goods id and must fetch the rest itself.
                bundle.putString("id", item.getGoods_id());
                AppManager.readyGo(holder.getContext(), GoodsDetailActivity.class, bundle);
            }
        });
    }
}
