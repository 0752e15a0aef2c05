/*
 * Robolectric tests of how a user finds games, covering the home tab, the rank and server tabs,
 * search, the game centre and the activity lists. Each screen is reached by tapping visible text,
 * as a user would. The helpers below build the activity a tap started from its recorded intent
 * (next). They find views by exact text while skipping hidden views and off-screen pager pages
 * (find), and they wait until the expected text shows. The tall 2000dp screen lets more rows lay
 * out so they can be found; the paging test drops to 600dp so that scrolling reaches the list's
 * end.
 */
package com.quasanex.game.finding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.game.sdk.SdkNativeManager;
import com.game.sdk.so.NativeListener;
import com.quasanex.game.AppTestBase;
import com.quasanex.game.MainActivity;
import com.quasanex.game.R;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.game.GameCenterActivity;
import com.quasanex.game.ui.game.GameListActivity;
import com.quasanex.game.ui.game.GameOpenServerActivity;
import com.quasanex.game.ui.game.GameRankActivity;
import com.quasanex.game.ui.game.PlayTogetherActivity;
import com.quasanex.game.ui.game.SearchGameActivity;
import com.quasanex.game.ui.game.SpecialGameListActivity;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.ui.game.details.PlayTogetherDetialActivity;
import com.quasanex.game.ui.news.ActivityCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding games: each job from the screen the app reaches it by, against the platform's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FindingGamesTest extends AppTestBase {

    /**
     * Runs before each test and initialises the native SDK; the failure callback turns an SDK
     * error into an AssertionError so it does not pass silently.
     */
    @Before
    public void platformSettings() {
        SdkNativeManager.getInstance().init(RuntimeEnvironment.getApplication(), 1, new NativeListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
    }

    @Test
    public void homeShowsTheStandInsColumnsReloadsOnPullAndOpensAGame() throws Exception {
        MainActivity main = home();
        assertTrue(visibleTexts(main).containsAll(Arrays.asList("任务中心", "积分商城", "新游推荐", "火爆手游",
                "消除烦恼每一天", "休闲时光")));
        // The refresh layout is found by climbing from the hot-games column title rather than by
        // id.
        SwipeRefreshLayout refresh = ancestor(find(main, "火爆手游"), SwipeRefreshLayout.class);
        // pulled calls the refresh listener directly; the assertion right after shows the listener
        // itself sets the spinner running.
        pulled(refresh);
        assertTrue(refresh.isRefreshing());
        // The reload ends when the spinner turns off again; the row checked next comes from the
        // reloaded data.
        waitUntil("the reload", () -> !refresh.isRefreshing());
        assertTrue(visibleTexts(main).contains("一剑光寒十九州"));

        tap(main, "消除烦恼每一天");
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewGameDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped game's id travels as the string extra game_id; this title maps to game 3.
        assertEquals("3", details.getStringExtra("game_id"));

        // the scrolling text ad (its name and a no-break space) opens the points shop page the stand-in serves
        waitUntil("the text ad", () -> find(main, "积分商城上新，话费等你兑\u00a0") != null);
        tap(main, "积分商城上新，话费等你兑\u00a0");
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/shop", ad.getStringExtra("url"));
        // Fetching the ad's URL shows the address is actually served, not only built; the \A
        // delimiter reads the whole body as one token.
        assertTrue(new Scanner(new URL(ad.getStringExtra("url")).openStream(), "UTF-8").useDelimiter("\\A").next().contains("积分商城"));
    }

    @Test
    public void aTypeAndASpecialListOnlyTheirGames() {
        MainActivity main = home();
        // 更多 is searched only inside the parent of the column title, so the tap hits that column's
        // link and not another column's.
        tap(find(main, "休闲时光").getParent(), "更多");
        // next builds the started SpecialGameListActivity and waits until one of that list's games
        // is shown.
        Activity special = next(main, SpecialGameListActivity.class, "口袋塔防");
        assertTrue(visibleTexts(special).containsAll(Arrays.asList("休闲时光", "消消乐园")));
        assertFalse(visibleTexts(special).contains("剑影江湖"));

        tap(main, "搜索游戏");
        Activity search = next(main, SearchGameActivity.class, "卡牌策略");
        tap(search, "卡牌策略");
        // The 没有更多了 footer shows once the last page has loaded, so waiting for it means the list
        // is complete before its rows are checked.
        List<String> rows = visibleTexts(next(search, GameListActivity.class, "没有更多了"));
        assertTrue(rows.containsAll(Arrays.asList("三国志·群英", "三国H5·乱世")));
        assertFalse(rows.contains("剑影江湖"));
    }

    @Test
    public void rankTabAndRankPageListByDownloadsWithTheTopThreeApart() {
        MainActivity main = home();
        tap(main, "排行");
        waitUntil("the download rank", () -> visibleTexts(main).contains("下载榜") && visibleTexts(main).contains("消消乐园"));
        // inOrder requires the ranks and names to appear in this sequence among the flattened
        // visible texts, with other texts allowed between them.
        assertTrue(inOrder(visibleTexts(main), "1", "消消乐园", "2", "热血传奇霸业", "3", "剑影江湖", "4", "口袋塔防",
                "5", "三国志·群英"));

        Activity rank = open(GameRankActivity.class, "没有更多了");
        View first = find(rank, "消消乐园");
        // The first-place row's grandparent also holds the second and third games, so the top
        // three share one block apart from the rest of the list.
        assertTrue(visibleTexts((View) first.getParent().getParent()).containsAll(Arrays.asList("热血传奇霸业", "剑影江湖")));
        assertTrue(inOrder(visibleTexts(rank), "消消乐园", "热血传奇霸业", "剑影江湖", "口袋塔防", "守住最后一座塔"));
    }

    @Test
    public void openServerTabAndAGamesServersByDate() {
        MainActivity main = home();
        tap(main, "开服");
        waitUntil("today's servers", () -> visibleTexts(main).contains("双线12服"));
        List<String> today = visibleTexts(main);
        assertTrue(inOrder(today, "今日开服", "双线12服", "群英8区", "沙城2区"));
        // Game 1's upcoming and past servers must not leak into today's list.
        assertFalse(today.contains("双线13服") || today.contains("双线1服"));

        // serversOf opens one game's server screen; the order proves today's, upcoming and past
        // groups each hold the right server.
        assertTrue(inOrder(serversOf("1"), "今日开服", "双线12服", "即将开服", "双线13服", "历史开服", "双线1服"));
    }

    @Test
    public void searchListsMatchesKeepsTheKeywordAndClears() {
        MainActivity main = home();
        tap(main, "搜索游戏");
        SearchGameActivity search = next(main, SearchGameActivity.class, "热门搜索");
        waitUntil("the hot searches", () -> visibleTexts(search).contains("消消乐园"));
        tap(search, "清空");
        ((EditText) search.findViewById(R.id.et_keyword)).setText("剑影");
        waitUntil("the quick list", () -> visibleTexts(search.findViewById(R.id.recyclerview_fast)).contains("剑影江湖"));
        search(search, "剑影");
        waitUntil("the results", () -> visibleTexts(search.findViewById(R.id.rv_game)).contains("一剑光寒十九州"));
        assertFalse(visibleTexts(search.findViewById(R.id.rv_game)).contains("消消乐园"));

        tap(main, "搜索游戏");
        SearchGameActivity again = next(main, SearchGameActivity.class, "卡牌策略");
        assertEquals(Arrays.asList("剑影"), history(again));
        tap(again, "清空");
        assertEquals(new ArrayList<String>(), history(again));
        waitUntil("the hot searches", () -> visibleTexts(again).contains("消消乐园"));
        tap(again, "消消乐园");
        waitUntil("the hot game's results", () -> visibleTexts(again.findViewById(R.id.rv_game)).contains("消除烦恼每一天"));
    }

    @Test
    public void activityCentreListsActivitiesAndPlayTogetherOpensAGroup() {
        Activity centre = open(ActivityCenterActivity.class, "没有更多了");
        assertTrue(visibleTexts(centre).containsAll(Arrays.asList("剑影江湖双线13服明日开启", "传奇霸业周末攻沙活动",
                "平台签到送积分活动")));
        assertFalse(visibleTexts(centre).contains("三国志·群英版本更新公告"));
        tap(centre, "传奇霸业周末攻沙活动");
        Intent news = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(NetworkApi.news_detail, news.getStringExtra("url"));

        MainActivity main = home();
        tap(main, "火爆手游");
        Activity together = next(main, PlayTogetherActivity.class, "没有更多了");
        assertTrue(inOrder(visibleTexts(together), "双线12服", "沙城2区", "群英8区"));
        tap(together, "双线12服");
        Activity detail = next(together, PlayTogetherDetialActivity.class, "12人报名");
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 20);
        at.set(Calendar.MINUTE, 0);
        assertTrue(visibleTexts(detail).containsAll(Arrays.asList("剑影江湖", "一剑光寒十九州",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(at.getTime()))));
        tap(detail, "立即报名");
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=123456789",
                shadowOf(detail).getNextStartedActivity().getDataString());
        tap(detail, "下载");
        next(detail, NewGameDetailsActivity.class, "大小：312M · ");
    }

    // ---- the rules these rest on ----

    @Test
    @Config(qualifiers = "h600dp")
    public void scrollingToTheEndLoadsTheNextPageUntilThereIsNoMore() {
        MainActivity main = home();
        tap(main, "开服");
        tap(main, "历史开服");
        // drawn always returns true; it sits in the condition so that each poll draws a frame,
        // which lets the pager's smooth scroll to the 历史开服 tab move on.
        waitUntil("the first page", () -> drawn(main) && visibleTexts(main).contains("格斗19服"));
        RecyclerView list = ancestor(find(main, "格斗19服"), RecyclerView.class);
        // The first page holds 20 rows, and the adapter adds one footer item, giving 21.
        assertEquals("20 rows and the footer", 21, list.getAdapter().getItemCount());
        // Scrolling far past the end triggers the next-page load; the count reaching 22 means one
        // more row plus the footer, so the second page holds a single row.
        list.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 22);
        list.scrollBy(0, 100000);
        // One more scroll and an idle looper let the footer switch to its no-more text; the list
        // then shows 格斗1服 next to 没有更多了.
        ShadowLooper.idleMainLooper();
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("格斗1服", "没有更多了")));
    }

    @Test
    public void gameCentreFiltersByTheChosenTypeAndShowsTheEmptyState() {
        // game_type 4 is handed over as an int extra; the test then waits until both the type tabs
        // and a game of the starting list are shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameCenterActivity.class).putExtra("game_type", 4);
        Activity centre = Robolectric.buildActivity(GameCenterActivity.class, intent).setup().get();
        waitUntil("the types and new BT games", () -> visibleTexts(centre).containsAll(Arrays.asList("卡牌策略", "仙侠问道")));
        tap(centre, "卡牌策略");
        // Choosing a type replaces the list, so the disappearance of 仙侠问道 marks the arrival of the
        // filtered load.
        waitUntil("the card games", () -> !visibleTexts(centre).contains("仙侠问道"));
        assertTrue(visibleTexts(centre).contains("三国H5·乱世"));
        tap(centre, "动作格斗");
        // A type with no games shows 暂无数据, and the previous type's rows must be gone.
        waitUntil("the empty state", () -> visibleTexts(centre).contains("暂无数据"));
        assertFalse(visibleTexts(centre).contains("三国H5·乱世"));
    }

    @Test
    public void searchHistoryIsNewestFirstWithoutRepeatsAndAnEmptyKeywordIsNotSearched() {
        // open takes its extras as key/value pairs; here searchType is set to game.
        SearchGameActivity search = open(SearchGameActivity.class, "热门搜索", "searchType", "game");
        tap(search, "清空");
        // A keyword of only spaces is not searched: the nsv_root panel stays visible and no
        // history entry is added.
        search(search, "  ");
        assertEquals(View.VISIBLE, search.findViewById(R.id.nsv_root).getVisibility());
        assertEquals(new ArrayList<String>(), history(search));
        // Searching 消消, 剑影 and then 消消 again must leave [消消, 剑影]: the repeated keyword moves to
        // the front instead of being added a second time.
        for (String keyword : new String[]{"消消", "剑影", "消消"}) {
            search(search, keyword);
        }
        assertEquals(Arrays.asList("消消", "剑影"), history(search));
    }

    @Test
    public void serversAreGroupedOnlyUnderTheDatesTheyHave() {
        // Game 2 has servers today and upcoming but none past, so the past heading must be absent.
        List<String> qunying = serversOf("2");
        assertTrue(inOrder(qunying, "今日开服", "群英8区", "即将开服", "群英9区"));
        assertFalse(qunying.contains("历史开服"));
        // Game 5 has only past servers, so only the past heading may show.
        List<String> gedou = serversOf("5");
        assertTrue(gedou.contains("历史开服") && gedou.contains("格斗19服"));
        assertFalse(gedou.contains("今日开服") || gedou.contains("即将开服"));
    }

    // ---- what a user does ----

    /** MainActivity as SplashActivity starts it, its splash skipped, the home tab loaded. */
    private static MainActivity home() {
        allowPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking tv_jump_time skips the splash countdown so the home tab loads without waiting
        // it out.
        main.findViewById(R.id.tv_jump_time).performClick();
        waitUntil("the home", () -> visibleTexts(main).contains("新游推荐"));
        return main;
    }

    private static <T extends Activity> T open(Class<T> cls, String shown, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // extras is read as key/value pairs, two at a time; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil(shown, () -> visibleTexts(activity).contains(shown));
        return activity;
    }

    /** The activity the last tap started, as Android starts it, once it shows the given text. */
    private static <T extends Activity> T next(Activity from, Class<T> cls, String shown) {
        // getNextStartedActivity takes the intent off the queue, so each started activity can be
        // claimed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent runs the full lifecycle, so the extras set by the tap
        // reach the new activity as they would in the app.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        waitUntil(shown, () -> visibleTexts(activity).contains(shown));
        return activity;
    }

    private static List<String> serversOf(String gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOpenServerActivity.class).putExtra("game_id", gameId);
        Activity servers = Robolectric.buildActivity(GameOpenServerActivity.class, intent).setup().get();
        // The servers are read only once more than two texts are visible.
        waitUntil("the servers", () -> visibleTexts(servers).size() > 2);
        return visibleTexts(servers);
    }

    private static void search(SearchGameActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_keyword)).setText(keyword);
        search.findViewById(R.id.ib_search).performClick();
        // The search counts as done once the refresh spinner stops; a search that never starts the
        // spinner passes the wait at once.
        waitUntil("the search", () -> !((SwipeRefreshLayout) search.findViewById(R.id.refresh)).isRefreshing());
    }

    private static List<String> history(SearchGameActivity search) {
        // History entries are the TextView children of the tag group, in display order.
        ViewGroup tags = search.findViewById(R.id.tag_group_history);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static View find(Object in, String text) {
        // Accepts an Activity, which is searched from its decor view, or a View; any other type
        // throws ClassCastException.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        // A view that is not VISIBLE is skipped together with its whole subtree, so only text the
        // user can see matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the full text, so targets must include any trailing characters, such as
        // the ad's no-break space.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            // Inside a ViewPager, only the child whose left edge equals the pager's scroll
            // position (the page on screen) is searched; neighbouring pages are skipped even
            // though they are laid out.
            View found = root instanceof ViewPager && child.getLeft() != root.getScrollX() ? null : find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text where the user sees it: the view under it that answers taps. */
    private static void tap(Object in, String text) {
        View view = find(in, text);
        assertTrue("no " + text, view != null);
        // Climbs from the text to the nearest ancestor with a click listener, so tapping a label
        // reaches its clickable row; if no view in the chain has one, the topmost view gets the
        // click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs the work the click posted, such as starting an activity or
        // showing a dialog.
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T ancestor(View view, Class<T> cls) {
        // Walks up the parents until an instance of cls is found; if there is none, the walk
        // throws rather than returning null.
        while (!cls.isInstance(view)) {
            view = (View) view.getParent();
        }
        return (T) view;
    }

    /** The end of a pull: SwipeRefreshLayout calls its listener when its spinner's animation ends, which needs drawn frames. */
    private static void pulled(SwipeRefreshLayout refresh) throws Exception {
        // Reads SwipeRefreshLayout's private mListener field by reflection; if the library has no
        // field by that name, NoSuchFieldException is thrown.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** A frame drawn, as the screen does: a pager's smooth scroll to the chosen tab moves on only when drawn. */
    private static boolean drawn(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Draws the whole decor view into an off-screen bitmap the size of the window; a zero
        // width or height makes createBitmap throw.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Whether the texts hold these, one after another. */
    private static boolean inOrder(List<String> texts, String... wanted) {
        int at = 0;
        for (String w : wanted) {
            // Each wanted text is searched only after the previous match. Example: texts [a, b, a,
            // c] with wanted (a, c): a is found at 0, so at becomes 1; c is at offset 2 in [b, a,
            // c], so at becomes 4 and the result is true.
            int i = texts.subList(at, texts.size()).indexOf(w);
            if (i < 0) {
                return false;
            }
            at += i + 1;
        }
        return true;
    }
}
