/*
 * Renders a TjNewServer as a row with a horizontally scrolling nested RecyclerView of its
 * GameBeans, each drawn by NewServerHorizonViewBinder. The type value is 4 unless the second
 * constructor sets it. Each bind passes it to a new NewServerHorizonViewBinder, and what it
 * selects is decided there.
 */
package com.quasanex.game.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.TjNewServer;
import com.quasanex.game.databinding.ItemTjNewServerBinding;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TjNewServerViewBinder extends ItemViewBinder<TjNewServer, BaseViewHolder<ItemTjNewServerBinding>> {

    /**
     * This value is fixed for the binder's lifetime, and every row bound by this instance shares
     * it.
     */
    private int type = 4;

    public TjNewServerViewBinder(){

    }

    public TjNewServerViewBinder(int type){
        this.type =type;
    }

    @NonNull
    @Override
    protected BaseViewHolder<ItemTjNewServerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        ItemTjNewServerBinding binding = DataBindingUtil.inflate(inflater,R.layout.item_tj_new_server,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemTjNewServerBinding> holder,
            @NonNull TjNewServer tjNewServer) {
        Context context = holder.getContext();
        RecyclerView rv = holder.getBinding().rvGame;
        rv.requestFocus();
        rv.setFocusableInTouchMode(false);
        // Nested scrolling is off, so the horizontal strip does not take part in the outer list's
        // nested scrolling.
        rv.setNestedScrollingEnabled(false);
        // HORIZONTAL with reverseLayout false lays the games out left to right in list order.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(GameBean.class, new NewServerHorizonViewBinder(type));
        // The elements of getList are copied into a new Items list, so later changes to the bean's
        // list do not reach the adapter. A null list makes addAll throw.
        Items items = new Items();
        items.addAll(tjNewServer.getList());
        adapter.setItems(items);
        rv.setAdapter(adapter);
    }
}
