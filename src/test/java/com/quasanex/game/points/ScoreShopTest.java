/*
 * Reads the demo account's score, then spends it on shop goods and platform coins, checking that
 * the score, the dialogs and the records follow. An exchange of 50 points lowers the shown score
 * by 50, and its order number reappears in the exchange details with a CP prefix. Goods costing
 * 1000 and a coin count just above the score are refused, while one coin costs 10 points.
 */
package com.quasanex.game.points;

import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.ui.mine.MyScoreActivity;
import com.quasanex.game.ui.shop.ExchangeDetailsActivity;
import com.quasanex.game.ui.shop.RechargePtbActivity;
import com.quasanex.game.ui.shop.ScoreRecordActivity;
import com.quasanex.game.ui.shop.ScoreShopActivity;
import com.quasanex.game.ui.shop.ScoreShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The score shop; exchanges lower the score and show in the records, too few points are refused. */
@RunWith(RobolectricTestRunner.class)
public class ScoreShopTest extends PointsTestBase {

    @Test
    public void exchangingGoodsLowersTheScoreAndShowsInTheRecords() {
        login("demo01", "123456");
        MyScoreActivity mine = open(MyScoreActivity.class);
        // Every later expected score is derived from this starting value.
        int score = score(mine);
        click(mine, "积分商城");
        ScoreShopActivity shop = next(mine, ScoreShopActivity.class);
        waitForText(shop, "我的积分：" + score);
        waitForText(shop, "5元游戏代金券");
        assertTrue(visibleTexts(shop).contains("10元话费"));

        click(shop, "5元游戏代金券");
        ScoreShopDetailActivity detail = next(shop, ScoreShopDetailActivity.class);
        waitForText(detail, "所需积分：50");
        click(detail, "立即兑换");
        List<String> result = dialogTexts();
        assertEquals("恭喜您，兑换成功！", result.get(0));
        // The order number is the text after 订单号： up to the first whitespace, e.g. 订单号：E7 then a
        // newline gives E7.
        String order = result.get(1).replaceAll("(?s)订单号：(\\S+).*", "$1");
        clickInDialog("确定");

        ScoreShopActivity back = open(ScoreShopActivity.class);
        waitForText(back, "我的积分：" + (score - 50));
        click(back, "兑换记录");
        ScoreRecordActivity records = next(back, ScoreRecordActivity.class);
        clickTab(records, "兑换记录");
        waitForText(records, "-50积分");
        click(records, "5元游戏代金券");
        ExchangeDetailsActivity details = next(records, ExchangeDetailsActivity.class);
        waitForText(details, "订单号：" + order);
        // The exchange code shown is the order number with CP in front.
        assertTrue(visibleTexts(details).contains("兑换码：CP" + order));
    }

    @Test
    public void tooFewPointsAreRefusedAndPtbExchangesCostTheirRate() {
        login("demo01", "123456");
        int score = score(open(MyScoreActivity.class));
        ScoreShopActivity shop = open(ScoreShopActivity.class);
        waitForText(shop, "我的积分：" + score);
        waitForText(shop, "10元话费");
        click(shop, "10元话费");
        ScoreShopDetailActivity detail = next(shop, ScoreShopDetailActivity.class);
        waitForText(detail, "所需积分：1000");
        click(detail, "立即兑换");
        // The refusal dialog holds exactly the title, the current and needed points with their
        // spacing, and its button.
        assertEquals(java.util.Arrays.asList("积分不足", "现有积分：" + score + "  \n所需积分：1000  ", "确定"), dialogTexts());
        clickInDialog("确定");

        click(shop, "兑换平台币");
        RechargePtbActivity ptb = next(shop, RechargePtbActivity.class);
        waitForText(ptb, "（10积分 = 1平台币）");
        EditText count = ptb.findViewById(R.id.et_count);
        // One coin more than the score buys: a score of 95 gives 10 coins, costing 100 points,
        // more than 95, so the typed count is refused at once.
        count.setText(String.valueOf(score / 10 + 1));
        waitForToast("积分不足");
        // Cleared so the next wait needs the toast the button itself shows.
        ShadowToast.reset();
        click(ptb, "立即兑换");
        waitForToast("积分不足");
        count.setText("1");
        waitForText(ptb, "10积分");
        click(ptb, "立即兑换");
        assertTrue(dialogTexts().contains("平台币兑换成功！"));
        clickInDialog("查看记录");
        ScoreRecordActivity records = next(ptb, ScoreRecordActivity.class);
        waitForText(records, "平台币");
        assertTrue(visibleTexts(records).contains("-10积分"));
        // One coin at 10 points per coin lowers the score by 10.
        waitForText(open(MyScoreActivity.class), String.valueOf(score - 10));
    }

    private static int score(MyScoreActivity a) {
        TextView t = a.findViewById(R.id.tv_my_score);
        // Waits until the text is all digits, so the parse below meets only a number.
        waitUntil("the score", () -> t.getText().toString().matches("\\d+"));
        return Integer.parseInt(t.getText().toString());
    }
}
