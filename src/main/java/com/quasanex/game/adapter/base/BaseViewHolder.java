/*
 * Ties a RecyclerView row to its data binding: the binding's root view becomes the row view, and
 * the binding stays available to the adapter that fills it. getContext returns the row view's
 * context.
 */
package com.quasanex.game.adapter.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有item绑定的ViewHolder
 */

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
