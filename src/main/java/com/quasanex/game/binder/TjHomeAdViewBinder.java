/*
 * Binds a TjHomeAdBean to an item_tj_home_ad row and makes the row's llRoot clickable. The click
 * reads the bean's AdImage at click time and dispatches on its type_name. "game" goes to
 * AppManager.readyGoGameDetails with the target id. "url" opens WebViewActivity with url, title
 * and showTitle extras. "gift" opens GiftDetailsActivity with a gift_id extra.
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
import com.quasanex.game.bean.AdImage;
import com.quasanex.game.bean.TjHomeAdBean;
import com.quasanex.game.databinding.ItemTjHomeAdBinding;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.mine.GiftDetailsActivity;

import me.drakeet.multitype.ItemViewBinder;

public class TjHomeAdViewBinder extends ItemViewBinder<TjHomeAdBean, BaseViewHolder<ItemTjHomeAdBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemTjHomeAdBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view itself when it lays
        // out the holder.
        ItemTjHomeAdBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_tj_home_ad,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BaseViewHolder<ItemTjHomeAdBinding> holder,
            @NonNull final TjHomeAdBean item) {
        // executePendingBindings applies the new bean immediately, so a recycled row does not show
        // the previous ad for a frame.
        holder.getBinding().setData(item);
        holder.getBinding().executePendingBindings();
        holder.getBinding().llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdImage adImage = item.getAdImage();
                // If the AdImage is null, or its type_name matches none of the three strings, the
                // tap does nothing. Calling equals on the literal means a null type_name is
                // ignored instead of throwing.
                if (adImage != null){
                    if ("game".equals(adImage.getType_name())){
                        // String concatenation turns the target id into text, so a target id of 12
                        // is passed as "12".
                        AppManager.readyGoGameDetails(holder.getContext(),""+adImage.getTarget_id());
                    }else if ("url".equals(adImage.getType_name())){
                        Bundle bundle = new Bundle();
                        bundle.putString("url",adImage.getUrl());
                        bundle.putString("title",adImage.getName());
                        bundle.putBoolean("showTitle",true);
                        AppManager.readyGo(holder.getContext(),WebViewActivity.class,bundle);
                    }else if("gift".equals(adImage.getType_name())){
                        Bundle bundle = new Bundle();
                        bundle.putString("gift_id",adImage.getTarget_id()+"");
                        AppManager.readyGo(holder.getContext(), GiftDetailsActivity.class, bundle);
                    }
                }
            }
        });
    }
}
