/*
 * Binds a GameTestNewTime value into a server-title row through data binding. The layout is
 * inflated once per holder, and each bind sets the value and applies it at once.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.databinding.ItemGameServerTitleBinding;
import com.quasanex.game.viewmodel.game.GameTestNewTime;

import me.drakeet.multitype.ItemViewBinder;

public class StartServerDateViewBinder extends ItemViewBinder<GameTestNewTime,BaseViewHolder<ItemGameServerTitleBinding>> {

   	/**
   	 * Holds the value given to the one-argument constructor; the no-argument constructor leaves it
   	 * at 0.
   	 */
   	private int type;

   	public  StartServerDateViewBinder(){}

	public  StartServerDateViewBinder(int type){
		   this.type = type;
	   }

    @NonNull
    @Override
    protected BaseViewHolder<ItemGameServerTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemGameServerTitleBinding serverTitleBinding = DataBindingUtil.inflate(inflater, R.layout.item_game_server_title, parent, false);
        return new BaseViewHolder<>(serverTitleBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemGameServerTitleBinding> holder, @NonNull GameTestNewTime item) {
        // setData hands the whole item to the layout's expressions. executePendingBindings then
        // applies them at once, so a recycled row does not briefly show the previous item.
        holder.getBinding().setData(item);
        holder.getBinding().executePendingBindings();
    }
}
