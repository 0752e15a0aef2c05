/*
 * Binds a UserOrderListBean to an item_rv_user_order row through data binding. The layout's
 * expressions decide what is shown, and no click handling is set here.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.UserOrderListBean;
import com.quasanex.game.databinding.ItemRvUserOrderBinding;

import me.drakeet.multitype.ItemViewBinder;

public class UserOrderViewBinder extends ItemViewBinder<UserOrderListBean, BaseViewHolder<ItemRvUserOrderBinding>> {
    @NonNull
    @Override
    protected BaseViewHolder<ItemRvUserOrderBinding> onCreateViewHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // attachToParent is false since the RecyclerView adds the row. Wrapping the binding in the
        // holder lets onBindViewHolder reach it through getBinding.
        ItemRvUserOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rv_user_order, parent, false);
        return new BaseViewHolder<ItemRvUserOrderBinding>(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemRvUserOrderBinding> holder,
            @NonNull UserOrderListBean item) {
        ItemRvUserOrderBinding binding = holder.getBinding();
        binding.setBean(item);
        // Pushes the new bean into the views now rather than on the next frame, so a recycled row
        // does not briefly show the previous order.
        binding.executePendingBindings();
    }
}
