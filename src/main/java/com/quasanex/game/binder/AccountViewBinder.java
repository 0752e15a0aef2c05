/*
 * Renders a GameSubAccountBean as one row of a MultiType RecyclerView list and posts the tapped
 * bean on the default EventBus. onCreateViewHolder inflates the row through data binding once per
 * holder. onBindViewHolder runs for each item shown, so the text and the listener set there
 * replace those of whatever item the holder showed before.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.GameSubAccountBean;
import com.quasanex.game.databinding.ItemRvRoleServerBinding;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class AccountViewBinder extends ItemViewBinder<GameSubAccountBean, BaseViewHolder<ItemRvRoleServerBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ItemRvRoleServerBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                         @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ItemRvRoleServerBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_rv_role_server, parent,
                false);
        return new BaseViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvRoleServerBinding> holder,
                                    @NonNull GameSubAccountBean item) {
        // The label is the nickname, a colon, then mg_mem_id; nickname "A" with id 7 gives "A:7".
        holder.getBinding().setContent(item.getNickname()+":"+item.getMg_mem_id());
        // Applies the new text at once, so a recycled row does not show the previous account for a
        // frame.
        holder.getBinding().executePendingBindings();
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers get the bean object itself, so they have to subscribe to the
                // GameSubAccountBean type to see the tap.
                EventBus.getDefault().post(item);
            }
        });
    }
}
