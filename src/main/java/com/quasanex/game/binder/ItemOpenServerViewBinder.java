/*
 * Shows one server-opening entry per row by passing the StartServerInfo as the "server" variable
 * of the item_hor_open_server_info layout, which handles all field mapping.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.StartServerInfo;
import com.quasanex.game.databinding.ItemHorOpenServerInfoBinding;

import me.drakeet.multitype.ItemViewBinder;

public class ItemOpenServerViewBinder extends ItemViewBinder<StartServerInfo, BaseViewHolder<ItemHorOpenServerInfoBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemHorOpenServerInfoBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ItemHorOpenServerInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_hor_open_server_info, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemHorOpenServerInfoBinding> holder, @NonNull StartServerInfo startServerInfo) {
        holder.getBinding().setServer(startServerInfo);
        // executePendingBindings pushes the values into the views immediately, so a reused row
        // never briefly displays the previous server.
        holder.getBinding().executePendingBindings();
    }
}
