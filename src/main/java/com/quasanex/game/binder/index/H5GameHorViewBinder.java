/*
 * Binds a game entry to a horizontal list cell of fixed width. The icon URL is made absolute with
 * an https scheme and loaded with Glide, and the name and up to two type tags are shown. The width
 * passed to the constructor is applied to the cell's layout params on each bind. The inner game
 * row and the whole cell open different screens when clicked.
 */
package com.quasanex.game.binder.index;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.index.H5SpecialGame;
import com.quasanex.game.databinding.ItemH5GameHorBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Index H5游戏小图标
 */

public class H5GameHorViewBinder extends ItemViewBinder<H5SpecialGame, BaseViewHolder<ItemH5GameHorBinding>> {
    /**
     * Pixel width forced onto each cell; it is set once per binder and shared by all cells it
     * binds.
     */
    private int width;

    public H5GameHorViewBinder(int width) {
        this.width = width;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemH5GameHorBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemH5GameHorBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_h5_game_hor, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemH5GameHorBinding> holder, @NonNull final H5SpecialGame item) {
        String iconUrl = item.getIcon();
        if (!TextUtils.isEmpty(iconUrl)) {
            if (!iconUrl.startsWith("https")) {
                iconUrl = "https:" + iconUrl;
            }
        }
        Glide.with(holder.getContext()).load(iconUrl).into(holder.getBinding().ivGameIcon);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.width = width;
        holder.getBinding().tvGameName.setText(item.getGamename());
        if (item.getType() != null && item.getType().size() > 0) {
            // Only the first two tags are shown, e.g. [A, B, C] gives "A、B".
            String tags = item.getType().size() == 1 ? item.getType().get(0) : item.getType().get(0) + "、" + item.getType().get(1);
            holder.getBinding().tvTypes.setText(tags);
        } else {
            // Cleared so a recycled cell never keeps the previous game's tags.
            holder.getBinding().tvTypes.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.openDetail(holder.getContext(), item.getDown_url());
            }
        });
        // Clicks on the inner row go to the details screen, while the cell's own listener above
        // opens the download URL.
        holder.getBinding().llGameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGoGameDetails(holder.getContext(), item.getGame_id() + "");
            }
        });
    }
}
