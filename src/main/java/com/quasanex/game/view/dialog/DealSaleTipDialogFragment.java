/*
 * Trading-notice dialog whose OK button closes it. If the don't-show-again box is ticked, it first
 * stores false under the "show_tip" preference key.
 */
package com.quasanex.game.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import com.quasanex.game.R;
import com.quasanex.game.util.SPUtils;

/**
 * 交易须知，勾选不再提示后进入交易页不再弹出
 */
public class DealSaleTipDialogFragment extends DialogFragment {

    public static DealSaleTipDialogFragment newInstance() {
        return new DealSaleTipDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background, so only the layout's own shape is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_deal_sale_tip, container, false);
        final CheckBox cbNoTip = view.findViewById(R.id.cb_no_tip);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Only ever writes false. An unticked box leaves any earlier setting unchanged, and no
            // path here writes true.
            if (cbNoTip.isChecked()) {
                SPUtils.putBoolean("show_tip", false);
            }
            dismiss();
        });
        return view;
    }
}
