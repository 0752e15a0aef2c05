/*
 * Robolectric tests of the wallet and record screens for the account demo01. That account's
 * records are expected to hold a recharge order P20001 and a spending order S30001 in the game
 * 剑影江湖. Each screen is opened in turn and checked for the texts of those records.
 */
package com.quasanex.game.points;

import android.content.Intent;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.ui.mine.CoinRecordActivity;
import com.quasanex.game.ui.mine.MyWalletActivity;
import com.quasanex.game.ui.mine.PtbRecordActivity;
import com.quasanex.game.ui.mine.UserOrderListActivity;
import com.quasanex.game.ui.mine.UserSpendRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** The wallet and the records of PTB, points and orders. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends PointsTestBase {

    @Test
    public void theWalletShowsTheBalanceAndItsPtbRecords() {
        login("demo01", "123456");
        MyWalletActivity wallet = open(MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_ptb_balance);
        // Only the balance's shape is checked (digits, a point and digits, such as 10.00), not its
        // amount.
        waitUntil("the balance", () -> balance.getText().toString().matches("\\d+\\.\\d+"));

        click(wallet, "平台币记录");
        PtbRecordActivity records = next(wallet, PtbRecordActivity.class);
        waitForText(records, "订单号：P20001");
        assertTrue(visibleTexts(records).containsAll(Arrays.asList("成功", "充值金额：10.0元", "获得平台币：10")));
        // Switching tabs on the same screen must bring in the spending order, so one
        // PtbRecordActivity shows both lists.
        clickTab(records, "消费记录");
        waitForText(records, "订单号：S30001");
        assertTrue(visibleTexts(records).containsAll(Arrays.asList("游戏：剑影江湖", "消费金额：6")));
    }

    @Test
    public void pointsRechargesSpendingAndOrdersListTheirOwnRecords() {
        login("demo01", "123456");
        CoinRecordActivity coins = open(CoinRecordActivity.class);
        waitForText(coins, "注册奖励");
        assertTrue(visibleTexts(coins).containsAll(Arrays.asList("来源", "+100")));

        // Opened with no extra, UserSpendRecordActivity lists recharges (title 平台币获取记录, payment
        // alipay). The next open passes type CONSUME to get the spending list instead.
        UserSpendRecordActivity recharges = open(UserSpendRecordActivity.class);
        waitForText(recharges, "P20001");
        assertTrue(visibleTexts(recharges).containsAll(Arrays.asList("平台币获取记录", "alipay")));
        UserSpendRecordActivity spent = open(UserSpendRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UserSpendRecordActivity.class).putExtra("type", UserSpendRecordActivity.CONSUME));
        waitForText(spent, "S30001");
        assertTrue(visibleTexts(spent).contains("消费记录"));

        UserOrderListActivity orders = open(UserOrderListActivity.class);
        waitForText(orders, "订单号：S30001");
        // The order list holds both kinds together. It shows the spending amount as 金额：6.0元, where
        // the PTB record screen shows 消费金额：6.
        assertTrue(visibleTexts(orders).containsAll(Arrays.asList("已完成", "订单号：P20001", "游戏：剑影江湖", "金额：6.0元")));
    }
}
