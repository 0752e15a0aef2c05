package com.quasanex.game.details;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.game.H5Fragment;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A game's details with its tabs; liking an H5 game, sharing a game. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailsTest extends GameTestBase {

    @Test
    public void detailsShowTheChosenGame() {
        // Game "1" with classify 0 shows the regular tabs (热评, 开服, 礼包).
        NewGameDetailsActivity details = details("1", 0);
        // The five star shares 55 + 30 + 10 + 3 + 2 add up to 100%.
        List<String> shown = Arrays.asList("剑影江湖", "大小：312M · ", "角色扮演 武侠", "9.0分", "续充6.5折", "首充5.0折", "满V",
                "送元宝", "剑影江湖双线13服明日开启", "武侠题材角色扮演手游，轻功、门派、帮战一应俱全。", "热评", "开服", "礼包",
                "55%", "30%", "10%", "3%", "2%");
        waitUntil("the game's data", () -> visibleTexts(details).containsAll(shown));
        // 9 of 10 half-stars, that is 4.5 stars, matching the "9.0分" score; shown in the header
        // and again in the pager.
        assertEquals(9, rate(details.findViewById(R.id.star_rating)));
        assertEquals(9, rate(pager(details).findViewById(R.id.star_rating)));
        assertEquals(Arrays.asList("5星", "55%"), starRow(details, "5星"));
        showTab(pager(details), "开服", "双线13服");
        showTab(pager(details), "礼包", "元宝x200，金疮药x10");

        RecyclerView images = details.findViewById(R.id.rv_images);
        assertEquals(2, images.getAdapter().getItemCount());
        // Position 1 is the second of the two images, so the viewer reads "2/2".
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_pic).performClick();
        assertTrue(visibleTexts(next(details)).contains("2/2"));
    }

    /**
     * A BT game shows intro (its description and liked games), rebates, deals and gifts; an H5 game (classify 5) open
     * servers, gifts and "开始". Applying for a rebate with nobody ever logged in on the device leads to login.
     */
    @Test
    public void btAndH5GamesShowTheirOwnTabs() {
        NewGameDetailsActivity bt = details("4", 0);
        assertTrue(visibleTexts(bt).containsAll(Arrays.asList("简介", "充值返利", "交易", "礼包")));
        assertFalse(visibleTexts(bt).contains("资讯"));
        waitUntil("the intro tab", () -> visibleTexts(pager(bt)).containsAll(
                Arrays.asList("游戏简介", "经典三职业传奇，一刀九百九。", "猜你喜欢", "剑影江湖")));
        showTab(pager(bt), "充值返利", "每日累充满100返20%");
        assertTrue(visibleTexts(bt).contains("登录即送VIP10"));
        // Nobody has logged in, so applying for a rebate starts LoginActivity instead.
        tap(pager(bt), "申请返利");
        assertEquals(LoginActivity.class.getName(), shadowOf(bt).getNextStartedActivity().getComponent().getClassName());
        showTab(pager(bt), "交易", "传奇霸业沙城主账号");

        // classify 5 marks an H5 game.
        List<String> h5 = visibleTexts(details("7", 5));
        assertTrue(h5.containsAll(Arrays.asList("游戏人12000", "开服", "礼包", "开始")));
        assertFalse(h5.contains("热评"));
    }

    /**
     * A like in the H5 tab (H5Fragment, held by GameHomeTabFragment, which this build's
     * SdkConstant.CONFIG_GONE = "0" leaves out of MainActivity, so it is hosted here), and a share from the details
     * through ShareDialog to the ShareSDK stand-in, which answers not available: the dialog closes, and the share task
     * earns no points.
     */
    @Test
    public void likeAnH5GameAndShareAGame() {
        // A bare activity gives H5Fragment a fragment manager and a content view to sit in.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Liking needs a login; a newly registered user also starts with no points, which the
        // final assertion relies on.
        registerNewUser(host);
        h5Tab(host);
        // The count is read first so the check is +1 whatever likes the game already had.
        int before = Integer.parseInt(likesOf(host).getText().toString());
        ((View) likesOf(host).getParent()).findViewById(R.id.iv_zan).performClick();
        waitUntil("the like", () -> likesOf(host).getText().toString().equals(String.valueOf(before + 1)));

        NewGameDetailsActivity details = details("1", 0);
        // Lets the details' delayed loads and replies land before sharing.
        settle(1000);
        details.findViewById(R.id.iv_share).performClick();
        FragmentManager fragments = details.getSupportFragmentManager();
        waitUntil("the share dialog", () -> fragments.findFragmentByTag("") != null);
        Fragment share = fragments.findFragmentByTag("");
        tap(share.getView(), "微信");
        waitUntil("the share dialog closed", () -> fragments.findFragmentByTag("") == null);
        // Gives any points reply time to arrive before the points are read.
        settle(500);
        UserInfoResultBean[] me = {null};
        NetworkApi.getInstance().getUserInfo().subscribe(r -> me[0] = r.getData());
        waitUntil("the user's points", () -> me[0] != null);
        // Still 0: the unavailable share earned nothing on top of a new user's starting points.
        assertEquals(0, me[0].getMy_integral());
    }

    /** Logged out, sharing is refused with a toast and a like (code 1002) leads to login. */
    @Test
    public void likeAndShareNeedLogin() {
        details("1", 0).findViewById(R.id.iv_share).performClick();
        // The toast is shown at once on the tap, so no wait is needed.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        AppCompatActivity host = h5Tab(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        ((View) likesOf(host).getParent()).findViewById(R.id.iv_zan).performClick();
        // The like's refusal comes back in a reply, so login starts only later.
        waitUntil("login", () -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static AppCompatActivity h5Tab(AppCompatActivity host) {
        // commitNow makes the fragment's views exist before the search for its rows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, H5Fragment.newInstance()).commitNow();
        waitUntil("the H5 games", () -> visibleTexts(host).contains("口袋塔防"));
        return host;
    }

    /** The like count of the first 口袋塔防 row. */
    private static TextView likesOf(AppCompatActivity host) {
        View row = find(host.getWindow().getDecorView(), "口袋塔防");
        // Climbs from the title text up to its row; the like count is a sibling in that row.
        while (row.getId() != R.id.ll_game_item) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_zan);
    }
}
