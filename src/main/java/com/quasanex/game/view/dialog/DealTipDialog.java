/*
 * Shows the rules text for selling (type 1) or buying through the shared confirm dialog, and calls
 * the listener only when OK is pressed.
 */
package com.quasanex.game.view.dialog;

import android.content.Context;

import com.quasanex.game.listener.IConfirmListener;

/**
 * 交易提示 dialog，type 1 卖号 2 买号
 **/
public class DealTipDialog {

    public static void show(Context context, int type, final IConfirmListener listener) {
        // Any type other than 1, not just 2, gets the buying texts.
        String title = type == 1 ? "卖号须知" : "买号须知";
        String content = type == 1
                ? "1. 出售的小号需经审核后上架，上架期间无法登录。\n2. 出售成功后小号将转入买家账号，无法找回。\n3. 提交即表示同意以上交易规则。"
                : "1. 购买成功后小号将转入您的账号，登录游戏即可使用。\n2. 虚拟商品一经售出，不予退换。\n3. 确认即表示同意以上交易规则。";
        CommonDialog.show(context, title, content, "取消", "确定", listener::confirm);
    }
}
