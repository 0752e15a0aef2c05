/*
 * Shows a special-topic banner image and decides where a tap on it goes. The image is loaded from
 * the bean's image value. A click opens the bean's game URL when it has one, and otherwise opens
 * the game details screen for its game id.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.SpecailImageBean;
import com.quasanex.game.databinding.ItemSpecialImageBinding;
import com.quasanex.game.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class SpecialImageViewBinder extends ItemViewBinder<SpecailImageBean,BaseViewHolder<ItemSpecialImageBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemSpecialImageBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                         @NonNull ViewGroup parent) {
        ItemSpecialImageBinding specialImageBinding = DataBindingUtil.inflate(inflater, R.layout.item_special_image, parent, false);
        return new BaseViewHolder<>(specialImageBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemSpecialImageBinding> holder,
                                    @NonNull final SpecailImageBean item) {
        // The image is reloaded on every bind, so a recycled row gets this item's picture.
        ImageUtil.load(holder.getBinding().ivBanner,item.getImage());
        holder.getBinding().ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and an empty string as empty, so a missing
                // URL falls through to the game-details branch.
                if(!TextUtils.isEmpty(item.getGameUrl())){
                    AppManager.openDetail(holder.getContext(),item.getGameUrl());

                }else{
                    // Concatenation turns the game id into a String. The 5 is passed as given as
                    // the third argument, the same value the ad binders use.
                    AppManager.readyGoGameDetails(holder.getContext(),item.getGame_id()+"",5);

                }

            }
        });
    }
}
