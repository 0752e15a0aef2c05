/*
 * Shows a gift code in the shared dialog. The Copy button closes the dialog, puts the code on the
 * clipboard as plain text and shows a confirmation toast.
 */
package com.quasanex.game.view.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quasanex.game.util.T;

/**
 * 礼包码 dialog，可复制礼包码
 **/
public class GetTipDialog {

    public static void show(final Context context, final String code) {
        CommonDialog.show(context, "礼包码", code, "关闭", "复制", () -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("code", code));
            T.s(context, "复制成功");
        });
    }
}
