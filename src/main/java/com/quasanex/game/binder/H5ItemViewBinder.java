/*
 * Draws one GameBean as a fixed-width tile inside the horizontal list that H5GameViewBinder
 * builds. onCreateViewHolder works out the tile width and stores it in a field that
 * onBindViewHolder then applies, so a create must run before any bind for the width to be
 * non-zero. The button label depends on classify, and a tap opens the game's details.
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
import com.quasanex.game.databinding.ItemH5GameBinding;
import com.quasanex.game.util.DimensionUtil;

import me.drakeet.multitype.ItemViewBinder;

public class H5ItemViewBinder extends ItemViewBinder<GameBean, BaseViewHolder<ItemH5GameBinding>> {
    private int with;

    @NonNull
    @Override
    protected BaseViewHolder<ItemH5GameBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemH5GameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_h5_game, parent, false);
        // A quarter of the width from DimensionUtil, using integer division: 1080 gives 270, and
        // 1081 also gives 270. All holders share this value, and each create overwrites it.
        with = DimensionUtil.getWidth(binding.getRoot().getContext()) / 4;
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemH5GameBinding> holder, @NonNull final GameBean item) {
        holder.getBinding().setGameBean(item);
        // Applies the layout's bindings now, before the width and the texts below are set by hand.
        holder.getBinding().executePendingBindings();
        holder.getBinding().llRoot.getLayoutParams().width = with;
        // tvType shows the game's size.
        holder.getBinding().tvType.setText(item.getSize());
        // classify 5 marks an H5 game, which is played rather than downloaded
        holder.getBinding().tvDown.setText(item.getClassify() == 5 ? "开玩" : "下载");
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGameid(), item.getClassify());
            }
        });
    }
}
