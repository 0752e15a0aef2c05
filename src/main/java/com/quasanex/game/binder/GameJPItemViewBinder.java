/*
 * Binds one GameBean into an inflated item_game_jp row through data binding and makes the whole
 * row open that game's detail screen. The holder wraps the generated binding, so onBindViewHolder
 * reaches every view through getBinding() and the binder keeps no state of its own.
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
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.databinding.ItemGameJpBinding;
import com.quasanex.game.util.ViewHelper;

import me.drakeet.multitype.ItemViewBinder;

public class GameJPItemViewBinder extends ItemViewBinder<GameBean, BaseViewHolder<ItemGameJpBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemGameJpBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGameJpBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_game_jp, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemGameJpBinding> holder, @NonNull final GameBean item) {
        holder.getBinding().setGameBean(item);

        // Runs on every bind because rows are recycled, so the image size is set again whatever a
        // previous item did.
        ViewHelper.setResetViewWH(holder.getBinding().ivImgLand, 342, 146);
        holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures item, so a recycled row opens the game now bound to it, and the bean
                // itself is passed along too.
                AppManager.readyGoGameDetails(holder.getContext(), item.getGameid(), item.getClassify(), item);
            }
        });
    }
}
