/*
 * Turns a ShareUserListBean into a list row for a MultiType adapter. The view holder inflates a
 * data-binding layout once, and each bind hands the bean to that binding.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.ShareUserListBean;
import com.quasanex.game.databinding.ItemShareUserListBinding;

import me.drakeet.multitype.ItemViewBinder;

public class ShareUserListViewBinder extends ItemViewBinder<ShareUserListBean,BaseViewHolder<ItemShareUserListBinding>> {
    

    @NonNull
    @Override
    protected BaseViewHolder<ItemShareUserListBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent
        // supplies only the layout params.
        ItemShareUserListBinding userListBinding = DataBindingUtil.inflate(inflater, R.layout.item_share_user_list,parent,false);
        return new BaseViewHolder<>(userListBinding);
    }



    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ItemShareUserListBinding> holder, @NonNull ShareUserListBean item) {
        holder.getBinding().setDate(item);
        // Applies the bound values right away, so a recycled row shows this bean and not the
        // previous one's data.
        holder.getBinding().executePendingBindings();
    }
}
