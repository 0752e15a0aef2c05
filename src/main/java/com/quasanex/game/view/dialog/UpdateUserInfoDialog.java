/*
 * Shows one modal dialog for editing a single text value, and keeps it in a static field so that
 * each new show first cancels the previous dialog. On confirm, empty text shows a toast and leaves
 * the dialog open. Unchanged text just closes it. Changed text goes to the listener together with
 * the dialog, which stays open unless the listener closes it.
 */
package com.quasanex.game.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.util.DimensionUtil;
import com.quasanex.game.util.T;

/**
 * 修改用户信息 dialog
 **/
public class UpdateUserInfoDialog {
    /**
     * Holds the currently shown dialog, shared by all callers; it is null when none is open.
     */
    private static Dialog dialog;

    /**
     * 信息修改
     */
    public static void show(final Context context, String title, String tip, final String content, final OnClickDialogListener listener) {
        //关闭之前的dialog
        dismiss();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_update_user_info, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        EditText etContent = view.findViewById(R.id.et_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tip)) {
            tvTip.setText(tip);
        }
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
            // Places the cursor after the prefilled text, so a 4-character value gives selection
            // index 4.
            etContent.setSelection(content.length());//设置光标位置
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, confirm does nothing, not even closing the dialog.
                if (listener != null) {
                    String str = etContent.getText().toString();
                    if (TextUtils.isEmpty(str)) {
                        T.s(context, "昵称不能为空");
                        return;
                    }
                    // Compares against the original value; when content was null, any non-empty
                    // text counts as changed and reaches the listener.
                    if (TextUtils.equals(content, str)) {
                        dismiss();
                    } else {
                        listener.ok(str, dialog);
                    }
                }
            }
        });


        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the value returned by getWidth minus 70dp converted to pixels, leaving a
        // margin around the dialog.
        lp.width = DimensionUtil.getWidth(context) - DimensionUtil.dip2px(context, 70);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            // Clearing the field lets the next show start fresh and makes repeated dismiss calls
            // harmless.
            dialog = null;
        }
    }

    /**
     * 点击确定后按钮回调接口
     */
    public interface OnClickDialogListener {
        void ok(String content, Dialog dialog);
    }
}
