/*
 * Pays for goods 802 as a freshly registered user through each pay way, checking the toast the
 * plug-in's answer leads to and that the screen finishes. UPPayAssistEx answers unpaid unless
 * setAnswerPaid(true), which the @After resets. The PTB recharge loads the page, pulls the order
 * out of its huoPay call and calls the page's bridge itself; a paid order shows in the wallet, an
 * unpaid one under the unpaid tab.
 */
package com.quasanex.game.points;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.quasanex.game.R;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.mine.HuoPayActivity;
import com.quasanex.game.ui.mine.MyWalletActivity;
import com.quasanex.game.ui.mine.UserOrderListActivity;
import com.quasanex.game.ui.webview.PayWebViewActivity;
import com.unionpay.UPPayAssistEx;
import com.zenrotor.sdkweb.js.JSCommonApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay ways from the stand-in reach the app's pay plug-ins, which answer unpaid unless a test says paid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends PointsTestBase {

    /**
     * Without this reset a paid answer set by one test would reach the next.
     */
    @After
    public void unpaidAgain() {
        UPPayAssistEx.setAnswerPaid(false);
    }

    @Test
    public void choosingAPayWayReachesItsPlugInWhichAnswersUnpaid() {
        loginNewUser();
        HuoPayActivity pay = openPay();
        click(pay, "银联支付");
        waitForToast("支付失败！");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void eachPayWayHasItsPlugInAndAPaidAnswerNeedsThePaidOrder() {
        loginNewUser();
        HuoPayActivity wx = openPay();
        click(wx, "微信支付");
        // zwxpay asks for the order's state when the user comes back from its pay page
        waitUntil("zwxpay's answer", () -> {
            // Each pause and resume is a return from the pay page; the loop repeats until the
            // unpaid answer shows as a toast.
            resume(wx);
            return "未支付".equals(ShadowToast.getTextOfLatestToast());
        });
        assertTrue(wx.isFinishing());
        close(wx);

        UPPayAssistEx.setAnswerPaid(true);
        HuoPayActivity union = openPay();
        click(union, "银联支付");
        // A paid UnionPay answer without a paid order still gives a toast starting with the
        // failure text.
        waitForToast("支付失败 支付成功，等待处理");
        assertTrue(union.isFinishing());
    }

    @Test
    public void aPtbRechargeStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        loginNewUser();
        String unpaid = recharge("10", false);
        waitForToast("支付失败");
        UserOrderListActivity orders = open(UserOrderListActivity.class);
        // The unpaid tab lists the first recharge by its order number.
        clickTab(orders, "未支付");
        waitForText(orders, "订单号：" + unpaid);

        recharge("20", true);
        waitForToast("支付成功");
        // Only the paid recharge of 20 reaches the balance, shown as 20.0.
        waitForText(open(MyWalletActivity.class), "20.0");
    }

    private HuoPayActivity openPay() {
        HuoPayActivity pay = open(HuoPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuoPayActivity.class)
                .putExtra("goods_id", "802"));
        waitForText(pay, "微信支付");
        assertTrue(visibleTexts(pay).contains("银联支付"));
        return pay;
    }

    /**
     * The wallet's PTB recharge page in the pay web view: the amount chosen on the page, the page's call of the app's pay
     * bridge (done here, as Robolectric runs no page script) with UnionPay. Paid: the stand-in's order and UnionPay's answer.
     */
    private String recharge(String amount, boolean paid) throws Exception {
        MyWalletActivity wallet = open(MyWalletActivity.class);
        click(wallet, "充值平台币");
        WebView web = next(wallet, PayWebViewActivity.class).findViewById(R.id.huo_web_view);
        waitUntil("the page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains(NetworkApi.ptb_recharge));
        java.util.Map<String, String> choice = new java.util.HashMap<>();
        choice.put("amount", amount);
        choice.put("payway", "unionpay");
        String url = NetworkApi.getInstance().getWebUrlWithParam("GET", NetworkApi.ptb_recharge, choice);
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The argument of huo.huoPay is cut out as a quoted literal, the lazy match ending at a
        // quote not after a backslash; Gson then unescapes it, e.g.
        // huo.huoPay("{\"order_id\":\"A1\"}") gives {"order_id":"A1"}.
        String json = new Gson().fromJson(html.replaceAll("(?s).*huo\\.huoPay\\((\".*?[^\\\\]\")\\).*", "$1"), String.class);
        String order = new Gson().fromJson(json, java.util.Map.class).get("order_id").toString();
        if (paid) {
            // Marked paid before the bridge call, so the app's check after UnionPay's answer finds
            // the order paid.
            assertTrue(server.markOrderPaid(order));
            UPPayAssistEx.setAnswerPaid(true);
        }
        ((JSCommonApi) shadowOf(web).getJavascriptInterface("huo")).huoPay(json);
        return order;
    }
}
