/*
 * Binds a GameBean into a horizontal list cell forced to 80 dp wide, and opens the game's detail
 * screen when the cell is tapped. The adapter calls onCreateViewHolder once per holder to inflate
 * the data-bound layout, then calls onBindViewHolder for each item it shows. The only state is the
 * type fixed at construction, and every bind shares it. That type decides whether the discount
 * text and the info block appear.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.databinding.ItemTjItemNewServerBinding;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class NewServerHorizonViewBinder extends ItemViewBinder<GameBean, BaseViewHolder<ItemTjItemNewServerBinding>> {

    // 5 显示折扣信息
    private int type = 4;

    public NewServerHorizonViewBinder(){
    }

    public NewServerHorizonViewBinder(int type){
        this.type = type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemTjItemNewServerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemTjItemNewServerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_tj_item_new_server, parent, false);
        return new BaseViewHolder<ItemTjItemNewServerBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTjItemNewServerBinding> holder, @NonNull GameBean item) {
        LinearLayout llGameRoot = holder.getBinding().llGameRoot;
        // Converts 80 dp to pixels for the current screen density, so the cell has the same
        // physical width on every device.
        int width = DimensionUtil.dip2px(holder.getContext(),80);
        ViewGroup.LayoutParams layoutParams = llGameRoot.getLayoutParams();
        // Writes the width into the params object the root already holds, so no new params object
        // is created.
        layoutParams.width = width;
        holder.getBinding().setGameBean(item);

        // Each branch sets the visibility of both views explicitly, because a recycled holder
        // keeps whatever the previous item left visible.
        if(type == 5){
            float discount = StringUtil.getDiscount(item.getRate());
            // Only a discount strictly between 0 and 10 is shown. For example, 9.5 shows as
            // "9.5折", while 0 or 10 hides the label.
            if(discount < 10 && discount > 0){
                holder.getBinding().tvDiscount.setVisibility(View.VISIBLE);
                holder.getBinding().tvDiscount.setText(String.format("%s折", discount));
            } else {
                holder.getBinding().tvDiscount.setVisibility(View.GONE);
            }
            holder.getBinding().llInfo.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().llInfo.setVisibility(View.GONE);
            holder.getBinding().tvDiscount.setVisibility(View.GONE);
        }
        holder.getBinding().llGameRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id and the whole bean, so the detail screen has the item's data
                // without a lookup.
                AppManager.readyGoGameDetails(holder.getContext(), item.getGameid(), item);
            }
        });
    }
}
