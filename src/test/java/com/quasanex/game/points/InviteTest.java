/*
 * Logs in the demo account and follows the invite flow: the invite screen's reward figures, the
 * share dialog closing after a WeChat answer, then the reward details and friend list screens with
 * their masked names and game titles.
 */
package com.quasanex.game.points;

import android.app.Dialog;

import com.quasanex.game.ui.game.InviteFriendActivity;
import com.quasanex.game.ui.game.InviteRewardListActivity;
import com.quasanex.game.ui.mine.ShareUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Invite friends and rewards. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends PointsTestBase {

    @Test
    public void inviteShowsTheRewardsSharesThroughTheStandInAndListsTheFriends() {
        login("demo01", "123456");
        InviteFriendActivity invite = open(InviteFriendActivity.class);
        // Waits for the loaded figures so the next check sees them.
        waitForText(invite, "3.7");
        assertTrue(visibleTexts(invite).contains("2"));

        click(invite, "立即邀请");
        assertTrue(dialogTexts().contains("微信"));
        // The dialog is held before the tap so its closing can be awaited.
        Dialog share = ShadowDialog.getLatestDialog();
        clickInDialog("微信");
        waitUntil("the share dialog closing after the stand-in's answer", () -> !share.isShowing());

        click(invite, "查看奖励明细");
        InviteRewardListActivity rewards = next(invite, InviteRewardListActivity.class);
        waitForText(rewards, "fri***01");
        assertTrue(visibleTexts(rewards).containsAll(java.util.Arrays.asList("fri***02", "传奇霸业", "+1.2")));

        ShareUserListActivity friends = open(ShareUserListActivity.class);
        waitForText(friends, "fri***02");
        assertTrue(visibleTexts(friends).contains("剑影江湖"));
    }
}
