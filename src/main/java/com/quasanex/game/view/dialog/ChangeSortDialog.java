/*
 * Bottom sheet for choosing how the sale list is sorted. The current choice comes in through the
 * "type" argument and is shown in the theme color. Tapping an option dismisses the sheet and
 * reports its index and on-screen label to the listener, while Cancel only dismisses.
 */
package com.quasanex.game.view.dialog;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.databinding.DialogFragmentChangeSortBinding;

/**
 * 出售列表排序方式：0 上架时间最新 1 价格由高到低 2 价格由低到高
 */
public class ChangeSortDialog extends DialogFragment implements View.OnClickListener {
    private DialogFragmentChangeSortBinding binding;
    /**
     * Index of the highlighted option, read from the arguments; it stays 0 when no arguments were
     * set.
     */
    private int type;
    private IChangeSortListener iChangeSortListener;

    public static ChangeSortDialog newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ChangeSortDialog fragment = new ChangeSortDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Not stored in the arguments, so after the fragment is recreated the listener is null and
     * choices are dropped until it is set again.
     */
    public void setIChangeSortListener(IChangeSortListener iChangeSortListener) {
        this.iChangeSortListener = iChangeSortListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // size is set in onStart instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_sort, null, false);
        // The array order must match the indices 0, 1 and 2 used in onClick.
        TextView[] sorts = {binding.tvSortNew, binding.tvSortHigh, binding.tvSortLow};
        // A type outside 0..2 throws ArrayIndexOutOfBoundsException here.
        sorts[type].setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.colorTheme));
        for (TextView sort : sorts) {
            sort.setOnClickListener(this);
        }
        binding.tvCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Runs once the dialog window exists: it pins the window to the bottom at full width and
     * clears the default background so the layout's own shape shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses on every tap first. The cancel button matches no case, so it only closes the
        // sheet.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_sort_new:
                change(0, binding.tvSortNew);
                break;
            case R.id.tv_sort_high:
                change(1, binding.tvSortHigh);
                break;
            case R.id.tv_sort_low:
                change(2, binding.tvSortLow);
                break;
        }
    }

    private void change(int type, TextView tv) {
        if (iChangeSortListener != null) {
            // Sends the label text as well, so the caller can show it without mapping the index
            // itself.
            iChangeSortListener.change(type, tv.getText().toString());
        }
    }

    public interface IChangeSortListener {
        void change(int type, String typeName);
    }
}
