/*
 * Shows the rebate application result: success offers Close or View Records and calls the listener
 * for View Records, while failure shows one OK button. It declares its own listener type, separate
 * from CommonDialog's.
 */
package com.quasanex.game.view.dialog;

import android.content.Context;

/**
 * 返利申请结果 dialog
 **/
public class RebateApplyDialog {

    public static void show(Context context, boolean success, final OnClickDialogListener listener) {
        if (success) {
            CommonDialog.show(context, "提交成功", "返利申请已提交，请耐心等待审核", "关闭", "查看记录", listener::ok);
        } else {
            CommonDialog.show(context, "提交失败", "返利申请提交失败，请稍后再试", null, "确定", null);
        }
    }

    /**
     * 点击查看记录后回调接口
     */
    public interface OnClickDialogListener {
        void ok();
    }
}
