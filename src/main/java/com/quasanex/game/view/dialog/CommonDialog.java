/*
 * Builds the app's confirm dialog from the dialog_common layout, with an optional title, the
 * content, an optional cancel button and a confirm button. Confirm dismisses the dialog and then
 * runs the given action. The short overload fills in Cancel/OK labels and a listener, and the
 * other dialog helpers in this package call the full method with their own texts.
 */
package com.quasanex.game.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.util.DimensionUtil;

/**
 * 确认 dialog
 **/
public class CommonDialog {

    /**
     * listener::ok dereferences listener immediately, so it must not be null.
     */
    public static void show(Context context, String content, final OnClickDialogListener listener) {
        show(context, null, content, "取消", "确定", listener::ok);
    }

    /**
     * 标题、内容、取消和确定按钮；title 为空时不显示标题，cancel 为空时只有确定按钮
     */
    static void show(Context context, String title, String content, String cancel, String confirm, final Runnable onConfirm) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
        final Dialog dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        // A null or empty title hides the title view entirely.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        // Passing null or "" for cancel leaves only the confirm button.
        tvCancel.setVisibility(TextUtils.isEmpty(cancel) ? View.GONE : View.VISIBLE);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The dialog is already closed when the action runs; a null action just closes it.
            dialog.dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Screen width minus 70 dp, which leaves 70 dp of horizontal margin in total.
        lp.width = DimensionUtil.getWidth(context) - DimensionUtil.dip2px(context, 70);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Tapping outside closes the dialog without running the action, just like Cancel.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 点击确定后按钮回调接口
     */
    public interface OnClickDialogListener {
        void ok();
    }
}
