/*
 * Renders a fixed row of four shortcut entries, and the listeners it wires are the same whatever
 * TjOptionTop is bound. llGameCenter opens GameCenterActivity with a game_type extra of 4.
 * llMakeMoney, llNews and llRebate open InviteFriendActivity, ActivityCenterActivity and
 * RebateActivity without extras. Each listener takes its Context from the clicked view, not from
 * the holder.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.TjOptionTop;
import com.quasanex.game.databinding.ItemTjModuleOptionBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.game.GameCenterActivity;
import com.quasanex.game.ui.game.InviteFriendActivity;
import com.quasanex.game.ui.mine.RebateActivity;
import com.quasanex.game.ui.news.ActivityCenterActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TjTopOptionViewBinder extends ItemViewBinder<TjOptionTop, BaseViewHolder<ItemTjModuleOptionBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjModuleOptionBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemTjModuleOptionBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_tj_module_option,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTjModuleOptionBinding> holder,
            @NonNull TjOptionTop topTabBean) {
        // A view holds a single OnClickListener, so setting listeners on every bind replaces
        // whatever a recycled holder had before.
        holder.getBinding().llGameCenter.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The game center shortcut is the only entry that sends an extra; its game_type is
            // fixed at 4.
            bundle.putInt("game_type",4);
            AppManager.readyGo(v.getContext(), GameCenterActivity.class,bundle);
        });
        holder.getBinding().llMakeMoney.setOnClickListener(v -> AppManager.readyGo(v.getContext(), InviteFriendActivity.class));
        holder.getBinding().llNews.setOnClickListener(v -> AppManager.readyGo(v.getContext(), ActivityCenterActivity.class));
        holder.getBinding().llRebate.setOnClickListener(v -> AppManager.readyGo(v.getContext(), RebateActivity.class));
    }
    private List<String> getImages(List<AdImage> list){
        List<String> images = new ArrayList<>();
        for (AdImage bean : list){
            images.add(NetworkApi.getImageUrl(bean.getImage()));
        }
        return images;
    }

    private List<String> getText(List<AdImage> list){
        List<String> text = new ArrayList<>();
        for (AdImage bean : list){
            text.add(bean.getName());
        }
        return text;
    }
}
