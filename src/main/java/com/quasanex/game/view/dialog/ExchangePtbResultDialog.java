/*
 * On success, offers Close and View Records and calls the listener only for View Records. On
 * failure, shows the title with a single OK button that only closes.
 */
package com.quasanex.game.view.dialog;

import android.content.Context;

import com.quasanex.game.listener.IConfirmListener;

/**
 * 积分兑换平台币结果 dialog
 **/
public class ExchangePtbResultDialog {

    public static void show(Context context, boolean success, String title, final IConfirmListener listener) {
        if (success) {
            CommonDialog.show(context, null, title, "关闭", "查看记录", listener::confirm);
        } else {
            CommonDialog.show(context, null, title, null, "确定", null);
        }
    }
}
