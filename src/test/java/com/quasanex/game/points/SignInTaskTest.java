/*
 * Tests daily sign-in for a freshly logged-in user, from the task centre and from the month grid.
 * Each test checks the toasts, the tile states and the points shown on the score screen, using the
 * screen and waiting helpers from PointsTestBase.
 */
package com.quasanex.game.points;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.ui.game.HomeTaskActivity;
import com.quasanex.game.ui.mine.MyScoreActivity;
import com.quasanex.game.ui.mine.SignInActivity;
import com.quasanex.game.ui.webview.PayWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Daily sign-in and tasks. */
@RunWith(RobolectricTestRunner.class)
public class SignInTaskTest extends PointsTestBase {

    @Test
    public void signInFromTheTaskCentreMarksTodayAndAddsItsPoints() {
        loginNewUser();
        HomeTaskActivity tasks = open(HomeTaskActivity.class);
        waitForText(tasks, "每日签到");
        assertTrue(visibleTexts(tasks).containsAll(java.util.Arrays.asList("日常任务", "新手任务", "+10积分")));

        click(tasks, "+10积分");
        waitForToast("签到成功");
        // Signing in from the task centre also starts the web page at NetworkApi.web_sign.
        PayWebViewActivity page = next(tasks, PayWebViewActivity.class);
        assertEquals(NetworkApi.web_sign, page.getIntent().getStringExtra("url"));

        HomeTaskActivity again = open(HomeTaskActivity.class);
        // A reopened task centre shows the sign-in as done and no longer offers its points.
        waitForText(again, "已完成");
        assertFalse(visibleTexts(again).contains("+10积分"));
        MyScoreActivity score = open(MyScoreActivity.class);
        waitForText(score, "10");
    }

    @Test
    public void theSignGridShowsTheMonthAndRefusesASecondSignInTheSameDay() {
        loginNewUser();
        SignInActivity grid = open(SignInActivity.class);
        RecyclerView rv = grid.findViewById(R.id.rv_sign);
        TextView days = grid.findViewById(R.id.tv_sign_days);
        // the stand-in's month replaces the layout's text with a highlighted one
        waitUntil("the month", () -> days.getText() instanceof Spanned);
        assertEquals("本月累计签到0天", days.getText().toString());
        // The grid has one tile for each day of the current month.
        assertEquals(LocalDate.now().lengthOfMonth(), rv.getAdapter().getItemCount());

        // Day of month, so day d is at adapter position d - 1.
        int today = LocalDate.now().getDayOfMonth();
        cell(rv, today).performClick();
        waitForToast("签到成功");
        waitUntil("today marked", () -> visibleTexts(cell(rv, today)).contains("10金币"));
        // Today's tile is disabled once it is signed.
        assertFalse(cell(rv, today).isEnabled());
        // The next day's tile, wrapping the last day to 1; e.g. today 31 of 31 gives 1, and today
        // 5 gives 6.
        cell(rv, today % rv.getAdapter().getItemCount() + 1).performClick();
        waitForToast("今天已经签到过了");

        SignInActivity later = open(SignInActivity.class);
        waitForText(later, "本月累计签到1天");
        MyScoreActivity score = open(MyScoreActivity.class);
        waitForText(score, "10");
    }

    @Test
    public void signingFromAnotherDaysTileMarksToday() {
        loginNewUser();
        SignInActivity grid = open(SignInActivity.class);
        RecyclerView rv = grid.findViewById(R.id.rv_sign);
        waitUntil("the month", () -> ((TextView) grid.findViewById(R.id.tv_sign_days)).getText() instanceof Spanned);
        // Uses the same next-day formula, so the other tile is never today.
        int today = LocalDate.now().getDayOfMonth(), other = today % rv.getAdapter().getItemCount() + 1;
        cell(rv, other).performClick();
        waitForToast("签到成功");
        waitUntil("today marked", () -> visibleTexts(cell(rv, today)).contains("10金币"));
        // Tapping another day signs today, and that other tile stays enabled.
        assertTrue(cell(rv, other).isEnabled());
    }

    private static View cell(RecyclerView rv, int day) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // the tile must already be laid out.
        return rv.findViewHolderForAdapterPosition(day - 1).itemView;
    }
}
