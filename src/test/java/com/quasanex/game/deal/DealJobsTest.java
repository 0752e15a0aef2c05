/*
 * Drives the app's account-trading and rebate screens end to end under Robolectric. Each test logs
 * in through LoginRepository, opens activities with ActivityController, and follows each intent a
 * screen starts by opening the named activity with that intent's extras. Asynchronous answers are
 * awaited with waitUntil, polling on visible texts, the latest toast or the latest dialog. Views
 * are located by their exact visible text, searching only visible views and the shown ViewPager
 * page, then climbing to a clickable ancestor or to the enclosing RecyclerView row. Some tests set
 * up goods and orders directly through NetworkApi and PayViewModel, and use `server` to read SMS
 * codes and mark orders paid.
 */
package com.quasanex.game.deal;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.game.sdk.SdkNativeManager;
import com.game.sdk.so.NativeListener;
import com.quasanex.game.AppTestBase;
import com.quasanex.game.MainActivity;
import com.quasanex.game.R;
import com.quasanex.game.bean.AccountBuyResult;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.PayTypeResult;
import com.quasanex.game.data.login.LoginRepository;
import com.quasanex.game.event.ChoiceGameEvent;
import com.quasanex.game.http.HttpResult;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.deal.GameGoodsListActivity;
import com.quasanex.game.ui.deal.GoodsDetailActivity;
import com.quasanex.game.ui.deal.IBuyItActivity;
import com.quasanex.game.ui.deal.MyCollectGamesActivity;
import com.quasanex.game.ui.deal.RebateApplyActivity;
import com.quasanex.game.ui.deal.SaleAccountActivity;
import com.quasanex.game.ui.deal.SaleGameAccountListActivity;
import com.quasanex.game.ui.mine.RebateActivity;
import com.quasanex.game.viewmodel.mine.PayViewModel;
import com.quasanex.game.viewmodel.mine.RegisterViewModel;
import com.quasanex.game.view.widget.ZzImageBox;

import io.reactivex.Observable;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account trading and rebates, from the trade tab against the platform's stand-in: browsing and sorting goods,
 * collecting and buying (the order stays unpaid), selling, editing and taking down, and rebate applications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DealJobsTest extends AppTestBase {
    /**
     * Phones used with the demo01 and seller01 logins; confirmWithSmsCode reads the latest code
     * `server` holds for each.
     */
    private static final String DEMO_PHONE = "13800138000", SELLER_PHONE = "13900139000";
    /**
     * Holds every controller open(Class, Intent) builds, so closeScreens can take each one down
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before each test: grants permissions first, then initialises SdkNativeManager.
        allowPermissions();
        // Both listener callbacks are empty, so nothing in the tests reacts to whether
        // initialisation succeeds.
        SdkNativeManager.getInstance().init(RuntimeEnvironment.getApplication(), 1, new NativeListener() {
            public void onSuccess() {
            }

            public void onFail(int code, String msg) {
            }
        });
    }

    /** Screens subscribe to the app's EventBus: closed after each test so they don't answer the next one's events. */
    @After
    public void closeScreens() {
        // Walks each screen back through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void tradeTabListsGoodsSortsThemByPriceAndOpensOneGamesGoods() {
        login("demo01", "123456");
        MainActivity main = open(MainActivity.class, new Intent());
        waitUntil("the tabs", () -> visibleTexts(main).contains("交易"));
        tap(main, "交易");
        // Waits for at least two prices, so comparing the sorted orders below actually tests an
        // ordering.
        waitUntil("the goods", () -> visibleTexts(main).contains("上架时间最新") && prices(main).size() > 1);
        // Captures the prices in display order before any re-sort, for use as the expected values.
        List<Double> prices = prices(main);
        sortBy(main, R.id.tv_sort_low, "价格由低到高");
        // Sorting the captured list ascending gives the expected low-to-high order, e.g. [30.0,
        // 12.0, 66.0] becomes [12.0, 30.0, 66.0].
        Collections.sort(prices);
        assertEquals(prices, prices(main));
        sortBy(main, R.id.tv_sort_high, "价格由高到低");
        // Reversing the ascending list gives the expected high-to-low order, [66.0, 30.0, 12.0] in
        // the same example.
        Collections.reverse(prices);
        assertEquals(prices, prices(main));

        tap(main, "全部游戏");
        // Opens whatever activity the game-list row started on the main screen.
        Activity games = open(shadowOf(main).getNextStartedActivity());
        waitUntil("the games with goods", () -> visibleTexts(games).contains("剑影江湖"));
        tap(games, "剑影江湖");
        Activity game = open(shadowOf(games).getNextStartedActivity());
        waitUntil("the game's goods", () -> prices(game).size() > 0);
        // The chosen game's list must not include the other game's goods.
        assertFalse(visibleTexts(game).contains("热血传奇霸业"));
    }

    @Test
    public void collectedGoodsShowInMyCollectionAndBuyingLeavesAnUnpaidOrderUntilCancelled() {
        login("demo01", "123456");
        // Opens goods 801 and waits until it shows as on sale.
        Activity detail = goods("801", "状态：已上架");
        click(detail, R.id.iv_collect);
        waitToast("收藏成功");
        Activity collection = open(MyCollectGamesActivity.class, new Intent());
        waitUntil("my collection", () -> visibleTexts(collection).contains("剑影江湖满级号，装备齐全"));

        // The detail screen is still open under the collection screen, so buying happens from it.
        click(detail, R.id.btn_buy);
        // The latest dialog must be the purchase notice before it is confirmed.
        assertTrue(visibleTexts(dialog()).contains("买号须知"));
        click(dialog(), R.id.tv_confirm);
        // the order is made with the pay way; UnionPay's stand-in answers unpaid and HuoPayActivity cancels it
        payWithFirstWay(shadowOf(detail).getNextStartedActivity());
        waitToast("支付失败！");
        // After the failed payment, the goods must be listed for game 1 again.
        waitUntil("the goods back on sale", () -> gameGoods(1, "剑影江湖").contains("剑影江湖满级号，装备齐全"));
        // POS picks the orders tab. Here 0 is the tab where the cancelled order appears;
        // orderStates uses 1 for unpaid and 2 for paid.
        Activity all = open(IBuyItActivity.class, new Intent().putExtra("POS", 0));
        waitUntil("the cancelled order", () -> visibleTexts(all).contains("状态：支付失败"));
    }

    @Test
    public void soldAccountShowsInMyListAndTheGoodsListAndTakingItDownRemovesIt() throws Exception {
        login("demo01", "123456");
        SaleAccountActivity sale = open(SaleAccountActivity.class, new Intent());
        // Tapping the game name starts the game chooser, which is opened next.
        click(sale, R.id.tv_game_name);
        Activity games = open(shadowOf(sale).getNextStartedActivity());
        waitUntil("my games", () -> visibleTexts(games).contains("热血传奇霸业"));
        tap(games, "热血传奇霸业");
        // Choosing a game finishes the chooser. The choice then reaches the sale screen, which
        // loads the sub-account and its server.
        assertTrue(games.isFinishing());
        waitUntil("the sub-account's server", () -> visibleTexts(sale).contains("沙城1区"));
        assertTrue(visibleTexts(sale).contains("霸业小号:9002"));
        // Fills a valid sale: a title of at least five characters, price 66 and a description of
        // at least ten characters.
        fill(sale, "霸业小号低价出售", "66", "战士六十级，装备齐全，坐骑两匹。");
        // Three screenshots is the minimum the sale screen accepts, as
        // sellingRefusesMissingFieldsAsTheCodeDoes checks.
        pickImages(sale, 3);
        confirmWithSmsCode(sale, DEMO_PHONE);
        waitToast("提交成功，请耐心等待审核");
        // A successful submission closes the sale screen.
        assertTrue(sale.isFinishing());

        // POS 1 is the on-sale tab of the seller's list.
        Activity mine = open(SaleGameAccountListActivity.class, new Intent().putExtra("POS", 1));
        waitUntil("my goods on sale", () -> visibleTexts(mine).contains("霸业小号低价出售"));
        assertTrue(visibleTexts(row(mine, "霸业小号低价出售")).contains("已上架"));
        // Game id 4 is the id ChoiceGameEvent uses for the same game in
        // sellingRefusesMissingFieldsAsTheCodeDoes.
        assertTrue(gameGoods(4, "热血传奇霸业").contains("霸业小号低价出售"));

        // Takes the goods down from the row's own button; a confirmation dialog follows.
        row(mine, "霸业小号低价出售").findViewById(R.id.tv_sold_out).performClick();
        click(dialog(), R.id.tv_confirm);
        waitToast("下架成功");
        // The open on-sale tab refreshes by itself, so the goods disappear without reopening it.
        waitUntil("the goods gone from on sale", () -> !visibleTexts(mine).contains("霸业小号低价出售"));
        Activity all = open(SaleGameAccountListActivity.class, new Intent().putExtra("POS", 0));
        // The all-goods tab still lists the goods, with their taken-down status checked next.
        waitUntil("the goods taken down", () -> visibleTexts(all).contains("霸业小号低价出售"));
        assertTrue(visibleTexts(row(all, "霸业小号低价出售")).contains("已下架"));
    }

    @Test
    public void editingGoodsThatFailedReviewPutsThemBackOnSaleChanged() {
        login("seller01", "654321");
        Activity mine = open(SaleGameAccountListActivity.class, new Intent().putExtra("POS", 0));
        waitUntil("my goods", () -> visibleTexts(mine).contains("霸业战士号"));
        // These goods start out with a failed review, which is what allows the edit.
        assertTrue(visibleTexts(row(mine, "霸业战士号")).contains("审核失败"));
        // The row's edit button starts the edit screen, which is opened from the started intent.
        row(mine, "霸业战士号").findViewById(R.id.tv_edit).performClick();
        Activity edit = open(shadowOf(mine).getNextStartedActivity());
        // Waits for the goods' server and role to load before the title is changed.
        waitUntil("the role", () -> visibleTexts(edit).contains("沙城1区 沙城主"));
        set(edit, R.id.et_title, "霸业战士号，截图已补");
        // Editing passes through the same rules and SMS-code dialogs as a new sale.
        confirmWithSmsCode(edit, SELLER_PHONE);
        waitToast("提交成功，请耐心等待审核");
        // The seller's list, still open from before, must show the new title without being
        // reopened.
        waitUntil("the edited goods", () -> visibleTexts(mine).contains("霸业战士号，截图已补"));
        assertTrue(visibleTexts(row(mine, "霸业战士号，截图已补")).contains("已上架"));

        // taken down again from its detail, through AccountMoreHandlerDialog
        Activity detail = goods("804", "状态：已上架");
        // The more button opens a menu dialog; its take-down entry then replaces it with a
        // confirmation dialog.
        click(detail, R.id.tv_more);
        click(dialog(), R.id.tv_sold_out);
        assertTrue(visibleTexts(dialog()).contains("是否确认下架该商品？"));
        click(dialog(), R.id.tv_confirm);
        waitToast("下架成功");
        // Taking goods down from their detail closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    /** SaleAccountActivity's own checks, in its order, before anything is sent. */
    @Test
    public void sellingRefusesMissingFieldsAsTheCodeDoes() throws Exception {
        login("demo01", "123456");
        SaleAccountActivity sale = open(SaleAccountActivity.class, new Intent());
        // Pairs of rows: each even row is the title, price and description typed in, and the next
        // row is the toast expected. For example, "短标题" has three characters and is refused with
        // the five-character rule.
        String[][] steps = {{"", "", ""}, {"请填写标题"}, {"短标题", "", ""}, {"标题不少于5个字"},
                {"霸业小号出售", "", ""}, {"请填写账号的描述"}, {"霸业小号出售", "", "太短"}, {"账号的描述少于10个字"},
                {"霸业小号出售", "", "战士六十级，装备齐全。"}, {"请选择游戏"}};
        // Steps by two so that steps[i] is the input and steps[i + 1] is its expected toast.
        for (int i = 0; i < steps.length; i += 2) {
            fill(sale, steps[i][0], steps[i][1], steps[i][2]);
            click(sale, R.id.btn_confirm);
            // Checked at once, without waiting, because these checks run before any request is
            // sent.
            assertEquals(steps[i + 1][0], ShadowToast.getTextOfLatestToast());
        }
        // the row DealSaleAccountListActivity shows posts this
        EventBus.getDefault().post(new ChoiceGameEvent(4, "热血传奇霸业"));
        // Until a game is chosen, the sale can't get past the game check, so the price checks
        // below are reached only after this.
        waitUntil("the sub-account's server", () -> visibleTexts(sale).contains("沙城1区"));
        click(sale, R.id.btn_confirm);
        // An empty price is refused with the same toast as a low one.
        assertEquals("请选填写至少6元的价格", ShadowToast.getTextOfLatestToast());
        // A lone "." is refused with that same price toast.
        fill(sale, "霸业小号出售", ".", "战士六十级，装备齐全。");
        click(sale, R.id.btn_confirm);
        assertEquals("请选填写至少6元的价格", ShadowToast.getTextOfLatestToast());
        // A price of 6 passes, so the next refusal is the screenshot count.
        fill(sale, "霸业小号出售", "6", "战士六十级，装备齐全。");
        click(sale, R.id.btn_confirm);
        assertEquals("至少上传3张截图", ShadowToast.getTextOfLatestToast());
        // No dialog was shown, so none of the refusals above reached the rules or SMS dialogs.
        assertNull(ShadowDialog.getLatestDialog());

        // a screenshot that can't be uploaded stops the sale
        pickImages(sale, 3);
        // pickImages names its files shot0 to shot2, so deleting shot1 makes the second upload
        // fail after the SMS step.
        new File(sale.getCacheDir(), "shot1.png").delete();
        confirmWithSmsCode(sale, DEMO_PHONE);
        waitToast("图片上传失败，请重试！");
        // A failed upload leaves the sale screen open for a retry.
        assertFalse(sale.isFinishing());

        // another game without sub-accounts leaves none selected
        EventBus.getDefault().post(new ChoiceGameEvent(2, "三国志·群英"));
        // Waits for the first game's sub-account to disappear, showing the new game's empty list
        // has loaded.
        waitUntil("the game's sub-accounts", () -> !visibleTexts(sale).contains("霸业小号:9002"));
        click(sale, R.id.btn_confirm);
        // With no sub-account selected, the check for the traded account is the one that refuses.
        assertEquals("请选择要交易的账号", ShadowToast.getTextOfLatestToast());
    }

    /** Own goods can't be bought; "去付款" pays the same unpaid order; an order billing marks paid shows paid. */
    @Test
    public void orderStates() {
        login("seller01", "654321");
        String title = "剑影江湖老号一，直接出售";
        // Requests a verify code for the seller's phone, so `server` has one to hand to
        // accountSell.
        awaitData(NetworkApi.getInstance().sendSms(SELLER_PHONE, RegisterViewModel.TYPE_VERIFY));
        // Lists goods directly through the API instead of the sale screen, using the code just
        // sent.
        awaitData(NetworkApi.getInstance().accountSell("r9101", "9101", title, "角色七十级，门派掌门。", "50",
                server.lastCode(SELLER_PHONE), SELLER_PHONE, "1001", "双线1服", "[]"));
        String goodsId = null;
        // Takes the id of the goods with this title from the listed page; if several match, the
        // last one wins.
        for (AccountGoodsListBean g : awaitData(NetworkApi.getInstance().getAccountGoodsListByStatus(1, 2)).getList())
            if (title.equals(g.getTitle())) goodsId = g.getGoods_id();
        // The seller taps buy on their own goods.
        goods(goodsId, "状态：已上架").findViewById(R.id.btn_buy).performClick();
        // No purchase dialog appears for one's own goods.
        assertNull(ShadowDialog.getLatestDialog());

        // Switches to the buyer. The goods id is reused, so the buyer's orders target the seller's
        // goods.
        login("demo01", "123456");
        // Creates the unpaid order through PayViewModel, without going through the detail screen.
        AccountBuyResult order = awaitLive(new PayViewModel().accountBuy(goodsId));
        IBuyItActivity unpaid = open(IBuyItActivity.class, new Intent().putExtra("POS", 1));
        waitUntil("the unpaid order", () -> visibleTexts(unpaid).contains("订单号：" + order.getOrder_id()));
        // Tapping the status of an unpaid row starts payment for that same order.
        row(unpaid, "订单号：" + order.getOrder_id()).findViewById(R.id.tv_status).performClick();
        payWithFirstWay(shadowOf(unpaid).getNextStartedActivity());
        waitToast("支付失败！");
        Activity all = open(IBuyItActivity.class, new Intent().putExtra("POS", 0));
        waitUntil("the same order, cancelled", () -> visibleTexts(all).contains("订单号：" + order.getOrder_id()));
        assertTrue(visibleTexts(row(all, "订单号：" + order.getOrder_id())).contains("状态：支付失败"));

        // The goods are back on sale after the cancel, so a second order can be made for them.
        AccountBuyResult next = awaitLive(new PayViewModel().accountBuy(goodsId));
        // `server` must find the new order and mark it paid.
        assertTrue(server.markOrderPaid(next.getOrder_id()));
        Activity paid = open(IBuyItActivity.class, new Intent().putExtra("POS", 2));
        waitUntil("the paid order", () -> visibleTexts(paid).contains("订单号：" + next.getOrder_id()));
        assertTrue(visibleTexts(row(paid, "订单号：" + next.getOrder_id())).contains("状态：已支付"));
    }

    @Test
    public void rebateApplicationShowsInTheRecordsWithItsDetail() {
        login("demo01", "123456");
        // Starts from the rebate games list with the default server, role and zero amount already
        // loaded.
        RebateApplyActivity apply = rebateApply();
        set(apply, R.id.et_phone, DEMO_PHONE);
        click(apply, R.id.tv_choice_server);
        // Picks the first entry of the server popup.
        choose(0);
        // Choosing a server clears the role id, which the role choice then fills.
        assertEquals("", ((TextView) apply.findViewById(R.id.et_role_id)).getText().toString());
        click(apply, R.id.tv_choice_role);
        choose(0);
        assertEquals("r9001", ((TextView) apply.findViewById(R.id.et_role_id)).getText().toString());
        click(apply, R.id.tv_start_time);
        // Runs pending main-looper work so the date DialogFragment is attached before it is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("start")).getDialog();
        // Sets the start date to seven days ago, so the period covers the recharge the next wait
        // expects.
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(weekAgo.get(Calendar.YEAR),
                weekAgo.get(Calendar.MONTH), weekAgo.get(Calendar.DAY_OF_MONTH));
        click(picker, R.id.tv_confirm);
        // Changing the start date reloads the recharged amount for the period.
        waitUntil("the recharged amount", () -> visibleTexts(apply).contains("6.0元"));

        click(apply, R.id.btn_confirm);
        // Submitting shows a result dialog; confirming it starts the records screen.
        waitUntil("the result", () -> visibleTexts(dialog()).contains("提交成功"));
        click(dialog(), R.id.tv_confirm);
        Activity records = open(shadowOf(apply).getNextStartedActivity());
        waitUntil("the record", () -> visibleTexts(records).contains("订单号：S30001"));
        assertTrue(visibleTexts(row(records, "订单号：S30001")).containsAll(Arrays.asList("游戏名称：剑影江湖", "状态：审核中")));
        tap(records, "订单号：S30001");
        Activity detail = open(shadowOf(records).getNextStartedActivity());
        waitUntil("the record's orders", () -> visibleTexts(detail).contains("订单号：S30001"));
        // The record's detail shows the pay way of its order.
        assertTrue(visibleTexts(detail).contains("支付方式：ptbpay"));
    }

    /** RebateApplyActivity's own checks, then the stand-in's answer for a period without recharges. */
    @Test
    public void rebateApplicationRefusals() {
        login("demo01", "123456");
        RebateApplyActivity apply = rebateApply();
        click(apply, R.id.btn_confirm);
        // The phone check comes first, before anything is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        set(apply, R.id.et_phone, DEMO_PHONE);
        set(apply, R.id.et_role_id, "");
        click(apply, R.id.btn_confirm);
        assertEquals("请输入角色id", ShadowToast.getTextOfLatestToast());
        set(apply, R.id.et_role_id, "r9001");
        click(apply, R.id.btn_confirm);
        // With the loaded default period, the application is sent and refused by the server.
        waitToast("该时间段内没有可申请返利的充值");
        // A refusal shows only a toast, never the result dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---- helpers ----

    private RebateApplyActivity rebateApply() {
        Activity rebate = open(RebateActivity.class, new Intent());
        waitUntil("the rebate games", () -> visibleTexts(rebate).contains("剑影江湖"));
        tap(rebate, "剑影江湖");
        RebateApplyActivity apply = (RebateApplyActivity) open(shadowOf(rebate).getNextStartedActivity());
        // Waits for the server, role name, role id and zero amount to show, so callers start from
        // the loaded defaults.
        waitUntil("the server and role", () -> visibleTexts(apply).containsAll(Arrays.asList("双线1服", "风清扬", "r9001", "0.0元")));
        return apply;
    }

    /** Picks an entry of the popup list RebateApplyActivity shows. */
    private static void choose(int position) {
        // Takes the list from the most recent popup window the application showed.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_type);
        // Builds the row view from the adapter and passes position as both the position and the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private void login(String user, String password) {
        // Blocks until LoginRepository hands over a non-null answer; its content isn't checked.
        awaitLive(new LoginRepository().submit(user, password));
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() carries the activity through create, start and resume, so it is on screen before
        // the test touches it.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        // Recorded so closeScreens destroys it after the test.
        opened.add(c);
        return c.get();
    }

    /** The activity an intent the app started names, opened with the intent's extras. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent started) {
        try {
            // Uses the intent's component class name; an intent without a component would throw a
            // NullPointerException here.
            return open((Class<Activity>) Class.forName(started.getComponent().getClassName()), started);
        } catch (ClassNotFoundException e) {
            // An unknown class name becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /** What GameGoodsListActivity lists for a game, as DealGameListActivity's rows open it. */
    private List<String> gameGoods(int gameId, String name) {
        // Opens the list with the same game_id and game_name extras a game row passes.
        Activity game = open(GameGoodsListActivity.class, new Intent().putExtra("game_id", gameId).putExtra("game_name", name));
        // Waits for the end-of-list text or the empty text, so the returned texts come from a
        // finished load.
        waitUntil("the game's goods", () -> visibleTexts(game).contains("没有更多了") || visibleTexts(game).contains("暂无数据"));
        return visibleTexts(game);
    }

    private Activity goods(String id, String status) {
        // Opens the detail for a goods id and waits until the given status text shows.
        Activity detail = open(GoodsDetailActivity.class, new Intent().putExtra("id", id));
        waitUntil(status, () -> visibleTexts(detail).contains(status));
        return detail;
    }

    /** Chooses the first pay way on the HuoPayActivity started; answers its pay way. */
    private void payWithFirstWay(Intent started) {
        Activity pay = open(started);
        RecyclerView ways = pay.findViewById(R.id.rv_pay);
        // Waits until the pay ways are laid out as rows before clicking the first one.
        waitUntil("the pay ways", () -> ways.getChildCount() > 0);
        ways.getChildAt(0).performClick();
    }

    private static void fill(Activity a, String title, String price, String desc) {
        set(a, R.id.et_title, title);
        set(a, R.id.et_price, price);
        set(a, R.id.et_desc, desc);
    }

    /** Taps the box's add cell and answers the picker the stand-in opens with n screenshots. */
    private static void pickImages(Activity a, int n) throws Exception {
        ZzImageBox box = a.findViewById(R.id.imagebox);
        // Waits for the box to lay out its cells; the add cell is the last child.
        waitUntil("the add cell", () -> box.getChildCount() > 0);
        ((ViewGroup) box.getChildAt(box.getChildCount() - 1)).getChildAt(0).performClick();
        // Takes the picker intent the box started, so the result can be delivered back to it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // Files are named shot0 to shot{n-1} in the cache dir;
            // sellingRefusesMissingFieldsAsTheCodeDoes deletes one by that name.
            File f = new File(a.getCacheDir(), "shot" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Writes a 4×4 PNG, just enough to be a real image file.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first item creates the ClipData; later items are added to it. With n = 0, clip
            // stays null.
            if (clip == null) clip = new ClipData("shots", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the picked files to the activity as a RESULT_OK answer to the picker.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, data);
        // The box must hold exactly n images afterwards.
        assertEquals(n, box.getCount());
    }

    /** Confirms the trade rules, then types the code the stand-in sent to the phone. */
    private static void confirmWithSmsCode(Activity a, String phone) {
        // Keeps the previous code so the wait below accepts only a newly sent one.
        String old = server.lastCode(phone);
        click(a, R.id.btn_confirm);
        // The rules dialog must appear first; confirming it triggers sending the code.
        assertTrue(visibleTexts(dialog()).contains("卖号须知"));
        click(dialog(), R.id.tv_confirm);
        waitUntil("the SMS code", () -> server.lastCode(phone) != null && !server.lastCode(phone).equals(old));
        // Once the code has arrived, the latest dialog is the one that takes the code.
        Dialog sms = ShadowDialog.getLatestDialog();
        set(sms, R.id.et_content, server.lastCode(phone));
        click(sms, R.id.dialog_ok);
    }

    /**
     * The view must be a TextView, otherwise the cast fails.
     */
    private static void set(Object screen, int id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    private static void click(Object screen, int id) {
        // Clicks by id in an Activity or a Dialog.
        view(screen, id).performClick();
    }

    private static View view(Object screen, int id) {
        // Anything that isn't a Dialog is treated as an Activity, so any other object fails the
        // cast.
        return screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> visibleTexts(Dialog d) {
        // Reads texts from the dialog's window.
        return visibleTexts(d.getWindow().getDecorView());
    }

    private static void waitToast(String text) {
        // Checks only the latest toast, so an earlier toast with the same text also satisfies the
        // wait.
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The goods prices a list shows, top down. */
    private static List<Double> prices(Activity a) {
        List<Double> prices = new ArrayList<>();
        // Every visible text starting with ¥ is read as a price, e.g. "¥66.5" gives 66.5. A
        // non-numeric rest throws NumberFormatException.
        for (String t : visibleTexts(a)) if (t.startsWith("¥")) prices.add(Double.valueOf(t.substring(1)));
        return prices;
    }

    /** Chooses an order in ChangeSortDialog, which the list's sort title opens. */
    private static void sortBy(Activity main, int choice, String shown) {
        // The sort title opens the dialog fragment.
        click(main, R.id.tv_change_type);
        // Lets the fragment transaction run so the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("")).getDialog()
                .findViewById(choice).performClick();
        // Waits until the title shows the chosen order, which means the list was re-sorted.
        waitUntil(shown, () -> visibleTexts(main).contains(shown));
    }

    /** Taps the nearest clickable view around the visible text. */
    private static void tap(Activity a, String text) {
        // Fails the test if the text isn't visible.
        View v = find(a, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Clicks the clickable ancestor that was found.
        v.performClick();
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        // Finds the visible view showing the text.
        View v = find(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The visible text in the view that starts with the prefix. */
    private static String text(View v, String prefix) {
        // Returns the first text with the prefix, in depth-first view order.
        for (String t : visibleTexts(v)) if (t.startsWith(prefix)) return t;
        // Fails, listing the visible texts, when none has the prefix.
        throw new AssertionError("no text " + prefix + " in " + visibleTexts(v));
    }

    private static View find(View v, String text) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, not a part of it.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i), found;
                // Inside a ViewPager, only the child whose left edge equals the pager's scroll x,
                // the page on screen, is searched.
                if ((!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) && (found = find(child, text)) != null)
                    return found;
            }
        }
        // No match in this subtree.
        return null;
    }

    private static View find(Activity a, String text) {
        // Searches from the window's decor view.
        View v = find(a.getWindow().getDecorView(), text);
        // Fails the test with the visible texts listed.
        if (v == null) throw new AssertionError("no visible " + text + " in " + visibleTexts(a));
        return v;
    }

    /** The app's answer as the live data hands it to an observer whose owner is resumed, as a screen's would be. */
    private static <T> T awaitLive(LiveData<T> live) {
        // Collects each non-null value the LiveData delivers.
        List<T> box = new ArrayList<>();
        // The owner is a freshly built, resumed activity, since LiveData delivers only to
        // observers whose owner is active.
        live.observe(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), t -> {
            if (t != null) box.add(t);
        });
        // Waits until at least one non-null value has arrived.
        waitUntil("the app's answer", () -> !box.isEmpty());
        // Returns the latest value if more than one arrived.
        return box.get(box.size() - 1);
    }

    private static <T> T awaitData(Observable<HttpResult<T>> call) {
        // Collects each result the call emits.
        List<HttpResult<T>> box = new ArrayList<>();
        call.subscribe(box::add);
        // Waits until the first result has arrived.
        waitUntil("the stand-in's answer", () -> !box.isEmpty());
        // A code of 400 or above fails the test, with the result's message.
        assertTrue(box.get(0).getMsg(), box.get(0).getCode() < 400);
        // Only the first result's data is returned.
        return box.get(0).getData();
    }
}
