/*
 * Binds a GameTopBean to a card with three fixed game slots, each filled from the same index of
 * the bean's game list. A slot is filled and made clickable only when the list has a non-null
 * entry at that index, so a short list or a null entry leaves the later slots untouched instead of
 * throwing. Clicking a slot opens the details of that game by its id and classify.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameTopBean;
import com.quasanex.game.databinding.ItemViewTopGameBinding;
import com.quasanex.game.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class GameRankTopItemViewBinder extends ItemViewBinder<GameTopBean, BaseViewHolder<ItemViewTopGameBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemViewTopGameBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemViewTopGameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_view_top_game, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemViewTopGameBinding> holder, @NonNull final GameTopBean bean) {
        holder.getBinding().setData(bean);
        // This applies the layout's bound expressions for the bean now instead of on the next
        // frame, so they run before the direct view updates below.
        holder.getBinding().executePendingBindings();

        // Slot 1 gets the first game's name and icon, and each index is checked on its own for
        // list size and null.
        if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 0 && bean.getGameBeanList().get(0) != null) {
            holder.getBinding().tvGame1.setText(bean.getGameBeanList().get(0).getGamename());

            ImageUtil.load(holder.getBinding().ivGame1, bean.getGameBeanList().get(0).getIcon());
        }
        if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 1 && bean.getGameBeanList().get(1) != null) {
            holder.getBinding().tvGame2.setText(bean.getGameBeanList().get(1).getGamename());
            ImageUtil.load(holder.getBinding().ivGame2, bean.getGameBeanList().get(1).getIcon());
        }
        if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 2 && bean.getGameBeanList().get(2) != null) {
            holder.getBinding().tvGame3.setText(bean.getGameBeanList().get(2).getGamename());
            ImageUtil.load(holder.getBinding().ivGame3, bean.getGameBeanList().get(2).getIcon());
        }


        if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 0 && bean.getGameBeanList().get(0) != null) {
            holder.getBinding().tvGame1.setText(bean.getGameBeanList().get(0).getGamename());

            ImageUtil.load(holder.getBinding().ivGame1, bean.getGameBeanList().get(0).getIcon());
        }
        // Each click handler reads the list again when tapped and repeats the same index checks,
        // so tapping a slot with no game there does nothing.
        holder.getBinding().rlGame1.setOnClickListener(view -> {
            if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 0 && bean.getGameBeanList().get(0) != null) {
                AppManager.readyGoGameDetails(holder.getContext(), bean.getGameBeanList().get(0).getGameid(), bean.getGameBeanList().get(0).getClassify());
            }
        });
        holder.getBinding().rlGame2.setOnClickListener(view -> {
            if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 1 && bean.getGameBeanList().get(1) != null) {
                AppManager.readyGoGameDetails(holder.getContext(), bean.getGameBeanList().get(1).getGameid(), bean.getGameBeanList().get(1).getClassify());
            }
        });
        holder.getBinding().rlGame3.setOnClickListener(view -> {
            if (bean.getGameBeanList() != null && bean.getGameBeanList().size() > 2 && bean.getGameBeanList().get(2) != null) {
                AppManager.readyGoGameDetails(holder.getContext(), bean.getGameBeanList().get(2).getGameid(), bean.getGameBeanList().get(2).getClassify());
            }
        });
    }
}
