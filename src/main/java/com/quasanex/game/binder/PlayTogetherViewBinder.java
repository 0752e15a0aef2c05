/*
 * Binds a PlayListBean.ListBean into a group card with two tap targets. Tapping the card root
 * opens PlayTogetherDetialActivity for that group. Tapping the add-group button hands the item's
 * QQ group to BaseAppUtil.openQq.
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
import com.quasanex.game.bean.PlayListBean;
import com.quasanex.game.databinding.ItemPlayTogetherBinding;
import com.quasanex.game.ui.game.details.PlayTogetherDetialActivity;
import com.quasanex.game.util.BaseAppUtil;

import me.drakeet.multitype.ItemViewBinder;

public class PlayTogetherViewBinder extends ItemViewBinder<PlayListBean.ListBean, BaseViewHolder<ItemPlayTogetherBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemPlayTogetherBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPlayTogetherBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_play_together, parent, false);
        return new BaseViewHolder<ItemPlayTogetherBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemPlayTogetherBinding> holder, @NonNull PlayListBean.ListBean item) {
        holder.getBinding().setData(item);
        holder.getBinding().executePendingBindings();
        holder.getBinding().llRoot.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            // The group id is sent as a string, so the detail screen must read it with
            // getString("id").
            bundle.putString("id",String.valueOf(item.getGq_id()));
            AppManager.readyGo(view.getContext(), PlayTogetherDetialActivity.class,bundle);
        });
        holder.getBinding().tvAddGroup.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Uses the tapped view's context, as the root listener does, rather than the
                // holder's context.
                BaseAppUtil.openQq("2",v.getContext(),item.getQq_group());
            }
        });

    }
}
