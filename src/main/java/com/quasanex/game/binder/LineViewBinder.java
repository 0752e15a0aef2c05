/*
 * Supplies a fixed horizontal divider row for each LineBean in a multi-type list; the view_line
 * layout alone decides how it looks.
 */
package com.quasanex.game.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.game.R;
import com.quasanex.game.adapter.base.BaseViewHolder;
import com.quasanex.game.bean.LineBean;
import com.quasanex.game.databinding.ViewLineBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 水平分割线
 */
public class LineViewBinder extends ItemViewBinder<LineBean, BaseViewHolder<ViewLineBinding>> {

    @NonNull
    @Override
    protected BaseViewHolder<ViewLineBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewLineBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.view_line, parent, false);
        return new BaseViewHolder<>(binding);
    }

    /**
     * Every LineBean produces the same row, so there is nothing to set during binding.
     */
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<ViewLineBinding> holder, @NonNull LineBean item) {

    }
}
