/*
 * Shows a one-button exchange result. A non-empty order id becomes a first line before the text;
 * otherwise the text stands alone.
 */
package com.quasanex.game.view.dialog;

import android.content.Context;
import android.text.TextUtils;

/**
 * 积分商品兑换结果 dialog，兑换成功时显示订单号
 **/
public class ExchangeGoodsResultDialog {

    public static void show(Context context, String orderId, String title, String text) {
        String content = TextUtils.isEmpty(orderId) ? text : String.format("订单号：%s\n%s", orderId, text);
        CommonDialog.show(context, title, content, null, "确定", null);
    }
}
