/*
 * Tests gift claims and game comments through the app's own screens and network calls. Each test
 * opens screens with GameTestBase helpers and registers or logs in a user where the server asks
 * for one. It then polls with waitUntil for replies before checking visible texts, toasts, dialogs
 * and started activities. Claims are checked by the remaining percentage and by the code shown in
 * the "复制" dialog. Comments are posted through CommentActivity and read back by scrolling the
 * details list. Direct NetworkApi calls post 21 comments to test paging.
 */
package com.quasanex.game.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.databinding.ItemCommentBinding;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.game.CommentActivity;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.ui.mine.GiftDetailsActivity;
import com.quasanex.game.ui.mine.MyGiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A game's gifts claimed from its details; its comments, added with stars and liked. */
@RunWith(RobolectricTestRunner.class)
public class GiftCommentTest extends GameTestBase {

    @Test
    public void claimedGiftShowsItsCodeAndIsInMyGifts() {
        NewGameDetailsActivity details = details("1", 0);
        showTab(pager(details), "礼包", "元宝x200，金疮药x10");
        // "领取" on the gift tab starts GiftDetailsActivity, which next() builds.
        tap(details.getWindow().getDecorView(), "领取");
        GiftDetailsActivity gift = next(details);
        // The user is registered from the open gift screen, so the claim is made by a new user
        // with no earlier claims.
        registerNewUser(gift);
        // The progress text is empty until the gift loads, and percent() would fail to parse it
        // before then.
        waitUntil("the gift", () -> text(gift, R.id.tv_progress).length() > 0);
        int remaining = percent(gift);
        gift.findViewById(R.id.tv_look).performClick();
        // The button text changes to "复制" once the claim succeeds.
        waitUntil("the claim", () -> text(gift, R.id.tv_look).equals("复制"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(remaining - 1, percent(gift));
        // Taps "复制" a second time to open the code dialog.
        String code = shownCode(gift);
        assertTrue(code, code.startsWith("QX101"));

        MyGiftActivity mine = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        waitUntil("my gifts", () -> visibleTexts(mine).contains("新手礼包"));
        // The code sits inside a longer line, so the check is contains and not equals.
        assertTrue(visibleTexts(mine).stream().anyMatch(t -> t.contains("兑换码：" + code)));
    }

    /** Logged out a claim leads to login; claiming a gift again gives the same code and counts once. */
    @Test
    public void claimNeedsLoginAndCountsOncePerUser() {
        GiftDetailsActivity first = gift("201");
        first.findViewById(R.id.tv_look).performClick();
        // Logged out, the tap starts LoginActivity instead of claiming.
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        registerNewUser(first);
        // A second screen on the same gift, opened after registering; its remaining share is read
        // before either claim.
        GiftDetailsActivity second = gift("201");
        int remaining = percent(second);
        first.findViewById(R.id.tv_look).performClick();
        waitUntil("the first claim", () -> text(first, R.id.tv_look).equals("复制"));
        second.findViewById(R.id.tv_look).performClick();
        waitUntil("the second claim", () -> text(second, R.id.tv_look).equals("复制"));
        assertEquals(remaining - 2, percent(second));
        // Both screens belong to the same user, so both dialogs must show the same code.
        assertEquals(shownCode(first), shownCode(second));
    }

    /** Game 3 holds no comments: its summary becomes the posted comment's stars (game 1's stays as other tests expect). */
    @Test
    public void commentWithStarsShowsInTheList() {
        // An existing account is used because game "3" must keep the comments posted by earlier
        // runs.
        login("demo01", "123456");
        NewGameDetailsActivity details = details("3", 0);
        waitUntil("the star shares", () -> visibleTexts(details).contains("我要评论"));
        tap(details.getWindow().getDecorView(), "我要评论");
        CommentActivity comment = next(details);
        View stars = comment.findViewById(R.id.star_rating);
        // One fifth of the view width is one star, and the touch lands just inside the fourth: for
        // a width of 500, star = 100 and x = 399, at y = 1.
        float star = stars.getWidth() / 5f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, star * 4 - 1, 1, 0));
        // The uptime suffix keeps the text unique, so an earlier run's comment is never matched.
        String text = "四星好评 " + SystemClock.uptimeMillis();
        ((EditText) comment.findViewById(R.id.et_content)).setText(text);
        comment.findViewById(R.id.btn_submit).performClick();
        // CommentActivity finishing is the sign that the submit reply arrived.
        waitUntil("the comment sent", comment::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        showComment(details, text);

        // Freshly built details recompute the summary: four stars give "8.0分" and a "4星" row of
        // 100%.
        NewGameDetailsActivity again = details("3", 0);
        waitUntil("the changed summary", () -> visibleTexts(again).contains("8.0分"));
        assertEquals(Arrays.asList("4星", "100%"), starRow(again, "4星"));
        assertFalse(visibleTexts(again).contains("74%"));
        showComment(again, text);
        View row = (View) find(again.getWindow().getDecorView(), text).getParent();
        // The row's binding holds the posted comment; its star_cnt is 8 because stars are counted
        // two to a star.
        assertEquals(8, DataBindingUtil.<ItemCommentBinding>getBinding(row).getComment().getStar_cnt());
    }

    /** Comments need login; an empty one is refused; a like counts once; the list pages without repeats. */
    @Test
    public void commentRules() {
        NewGameDetailsActivity details = details("1", 0);
        waitUntil("the star shares", () -> visibleTexts(details).contains("我要评论"));
        tap(details.getWindow().getDecorView(), "我要评论");
        // Logged out, "我要评论" starts LoginActivity instead of CommentActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        registerNewUser(details);
        tap(details.getWindow().getDecorView(), "我要评论");
        CommentActivity comment = next(details);
        comment.findViewById(R.id.btn_submit).performClick();
        assertEquals("评论不能为空！", ShadowToast.getTextOfLatestToast());
        // An empty comment gets a toast and the screen stays open.
        assertFalse(comment.isFinishing());

        String liked = "画面不错，打击感很好。";
        showComment(details, liked);
        int before = likes(details, liked);
        View like = ((View) find(details.getWindow().getDecorView(), liked).getParent()).findViewById(R.id.iv_zan);
        like.performClick();
        // Two quick taps must add only one like; the settle and the recheck catch a late second
        // reply.
        like.performClick();
        waitUntil("the like", () -> likes(details, liked) == before + 1);
        settle(1000);
        assertEquals(before + 1, likes(details, liked));

        AtomicInteger sent = new AtomicInteger();
        for (int i = 0; i < 21; i++) {
            // Each reply callback bumps a shared counter, and the details are opened only after
            // all 21 comments have been posted to game "5".
            NetworkApi.getInstance().gameComment("5", "game", "第" + i + "条", null, 10).subscribe(r -> sent.incrementAndGet());
        }
        waitUntil("21 comments sent", () -> sent.get() == 21);
        RecyclerView list = details("5", 0).findViewById(R.id.rv);
        // The first page shows 20 comments plus the 2 and 1 other items the sum adds, so 23 items.
        waitUntil("page 1", () -> list.getAdapter().getItemCount() == 2 + 20 + 1);
        // A large scroll reaches the end of the list and triggers the next page.
        list.scrollBy(0, 100000);
        waitUntil("page 2", () -> list.getAdapter().getItemCount() > 2 + 20 + 1);
        // The second page adds only the 21st comment, for 24 items in all, so no comment is listed
        // twice.
        assertEquals(2 + 21 + 1, list.getAdapter().getItemCount());
    }

    private static GiftDetailsActivity gift(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailsActivity.class).putExtra("gift_id", id);
        GiftDetailsActivity gift = Robolectric.buildActivity(GiftDetailsActivity.class, intent).setup().get();
        // Built directly with a "gift_id" extra, and returned only once its progress text has
        // loaded.
        waitUntil("the gift", () -> text(gift, R.id.tv_progress).length() > 0);
        return gift;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The remaining share shown ("剩余97%"). */
    private static int percent(GiftDetailsActivity gift) {
        // Removes every non-digit, so "剩余97%" becomes 97.
        return Integer.parseInt(text(gift, R.id.tv_progress).replaceAll("\\D", ""));
    }

    /** Taps "复制" and reads the code in the dialog it opens. */
    private static String shownCode(GiftDetailsActivity gift) {
        gift.findViewById(R.id.tv_look).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the code dialog, which is checked by its "礼包码" title.
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("礼包码"));
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    /** Scrolls the details' comment list, as a user does, until the comment shows. */
    private static void showComment(NewGameDetailsActivity details, String shown) {
        RecyclerView list = details.findViewById(R.id.rv);
        waitUntil(shown, () -> {
            // Scrolls 40 px on each poll, as a user would, until the comment's text is on screen.
            list.scrollBy(0, 40);
            return visibleTexts(details).contains(shown);
        });
    }

    /** The like count beside the comment's like button, or -1 while it is not shown. */
    private static int likes(NewGameDetailsActivity details, String comment) {
        View content = find(details.getWindow().getDecorView(), comment);
        if (content == null) {
            // Returns -1 while the row is off screen, so the waitUntil loops keep polling.
            return -1;
        }
        View like = ((View) content.getParent()).findViewById(R.id.iv_zan);
        ViewGroup bar = (ViewGroup) like.getParent();
        // The count is the view right after the like button in its parent.
        return Integer.parseInt(((TextView) bar.getChildAt(bar.indexOfChild(like) + 1)).getText().toString());
    }
}
