/*
 * Renders a column heading on the recommendation page. The TjColumnHead is bound into the layout,
 * and the text block gets an optional top margin. Tapping anywhere on the row opens
 * PlayTogetherActivity, whichever heading it is.
 */
package com.quasanex.game.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.bean.TjColumnHead;
import com.quasanex.game.databinding.ItemTjTextTitleBinding;
import com.quasanex.game.ui.game.PlayTogetherActivity;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.ViewHelper;

import me.drakeet.multitype.ItemViewBinder;

public class TjColumnHeadViewBinder extends ItemViewBinder<TjColumnHead,BaseViewHolder<ItemTjTextTitleBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjTextTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        ItemTjTextTitleBinding plainTextBinding = DataBindingUtil.inflate(inflater, R.layout.item_tj_text_title, parent, false);
        return new BaseViewHolder<>(plainTextBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTjTextTitleBinding> holder,
                                    @NonNull TjColumnHead item) {
        final Context context = holder.getContext();
        // The listener ignores the item and uses only the captured context, so every heading of
        // this type leads to the same screen.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.readyGo(context,PlayTogetherActivity.class);
            }
        });
        holder.getBinding().setTjColumnHead(item);
        // Only the top margin varies: isMarginTop true gives 10dp converted to pixels, and false
        // gives 0. The other three sides are passed as 0 on every bind.
        ViewHelper.setMargins(holder.getBinding().llTextRoot,0,item.isMarginTop? DimensionUtil.dip2px(context,10):0,0,0);
        // Flushing after both the item and the margin are set makes the row draw with this
        // heading's values at once.
        holder.getBinding().executePendingBindings();
    }
}
