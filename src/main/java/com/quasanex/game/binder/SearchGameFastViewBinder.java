/*
 * Renders a game name in the quick-search list and forwards taps on the name to an optional
 * ISearchFastListener. The listener is read when the tap happens, not when the row is bound.
 * Setting or replacing it later therefore takes effect for rows already on screen.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.databinding.ItemSearchFastBinding;
import com.quasanex.game.listener.ISearchFastListener;

import me.drakeet.multitype.ItemViewBinder;

public class SearchGameFastViewBinder extends ItemViewBinder<GameBean, BaseViewHolder<ItemSearchFastBinding>> {

    /**
     * Stays null until setISearchFastListener is called, and while it is null, taps are ignored.
     */
    private ISearchFastListener listerner;

    public void setISearchFastListener(ISearchFastListener listener){
        this.listerner = listener;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemSearchFastBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSearchFastBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_fast, parent, false);
        return new BaseViewHolder<ItemSearchFastBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemSearchFastBinding> holder, @NonNull GameBean item) {
        holder.getBinding().tvGameName.setText(item.getGamename());
        // Only the name view is clickable; the rest of the row has no listener here.
        holder.getBinding().tvGameName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listerner != null){
                    listerner.fastClick(item);
                }
            }
        });
    }
}
