/*
 * Loading dialog that shows a message, by default "加载中...", using the dialog_loading layout.
 */
package com.quasanex.game.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quasanex.game.R;

/**
 * 加载中 dialog
 **/
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        this(context, "加载中...");
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.dialog_bg_style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
        setContentView(view);
        // Outside taps don't close it, but the back key still can, because cancelable is left at
        // its default of true.
        setCanceledOnTouchOutside(false);
    }
}
