/*
 * Shows the new-version prompt. showCancel decides both whether the dialog can be dismissed and
 * whether a cancel button exists, so a forced update offers only the update button.
 */
package com.quasanex.game.update;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 版本更新提示
 */
public class UpdateVersionDialog {

    /**
     * @param showCancel false 为强制更新：不能取消
     */
    public void showDialog(Context context, boolean showCancel, String content, final ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(showCancel)
                .setPositiveButton("立即更新", (dialog, which) -> listener.ok());
        if (showCancel) {
            // The cancel callback exists only when cancelling is allowed.
            builder.setNegativeButton("取消", (dialog, which) -> listener.cancel());
        }
        builder.show();
    }

    public interface ConfirmDialogListener {
        void ok();

        void cancel();
    }
}
