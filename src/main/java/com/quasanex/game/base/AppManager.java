/*
 * Keeps a process-wide list of live activities and routes navigation through one entry point.
 * Activities add and remove themselves (BaseActivity does so in onCreate and onDestroy), so the
 * last element is the newest activity and the finish helpers can close one activity, one class or
 * all of them. Every readyGo variant builds a Bundle and ends in readyGo(Context, Class, Bundle).
 * That method swaps the target for LoginActivity when its simple name is in verifyLoginActivities
 * and LoginControl reports no login.
 */
package com.quasanex.game.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasanex.game.bean.GameBean;
import com.quasanex.game.ui.WebViewActivity;
import com.quasanex.game.ui.deal.DealSaleAccountListActivity;
import com.quasanex.game.ui.deal.RebateApplyActivity;
import com.quasanex.game.ui.game.CommentActivity;
import com.quasanex.game.ui.game.HomeTaskActivity;
import com.quasanex.game.ui.game.InviteFriendActivity;
import com.quasanex.game.ui.game.details.GameDetailsActivity;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.ui.mine.AccountManagerActivity;
import com.quasanex.game.ui.mine.AccountSaveActivity;
import com.quasanex.game.ui.mine.CoinRecordActivity;
import com.quasanex.game.ui.mine.HuoPayActivity;
import com.quasanex.game.ui.mine.MessageActivity;
import com.quasanex.game.ui.mine.MessageTypeActivity;
import com.quasanex.game.ui.mine.MyGiftActivity;
import com.quasanex.game.ui.mine.MyWalletActivity;
import com.quasanex.game.ui.mine.PtbRecordActivity;
import com.quasanex.game.ui.mine.RebateActivity;
import com.quasanex.game.ui.mine.RebateGameListActivity;
import com.quasanex.game.ui.mine.ShareUserListActivity;
import com.quasanex.game.ui.mine.UserOrderListActivity;
import com.quasanex.game.ui.mine.UserSpendRecordActivity;
import com.quasanex.game.ui.shop.ScoreShopActivity;
import com.quasanex.game.util.LoginControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AppManager {
    /**
     * Insertion-ordered list used as a stack: the most recently created activity is last.
     */
    private static List<Activity> activityStack;
    private static AppManager instance;
    /**
     * Simple class names of screens that need a logged-in user; readyGo compares by simple name,
     * so any class sharing one of these names is gated too.
     */
    private static List<String> verifyLoginActivities;

    private AppManager() {
    }

    static {
        activityStack = new LinkedList<Activity>();
        verifyLoginActivities = new ArrayList<>();
        verifyLoginActivities.add(AccountManagerActivity.class.getSimpleName());
        verifyLoginActivities.add(RebateGameListActivity.class.getSimpleName());
        verifyLoginActivities.add(MyWalletActivity.class.getSimpleName());
        verifyLoginActivities.add(MyGiftActivity.class.getSimpleName());
        verifyLoginActivities.add(MessageActivity.class.getSimpleName());
        verifyLoginActivities.add(MessageTypeActivity.class.getSimpleName());
        verifyLoginActivities.add(DealSaleAccountListActivity.class.getSimpleName());
        verifyLoginActivities.add(UserOrderListActivity.class.getSimpleName());
        verifyLoginActivities.add(CommentActivity.class.getSimpleName());
        verifyLoginActivities.add(AccountSaveActivity.class.getSimpleName());
        verifyLoginActivities.add(ShareUserListActivity.class.getSimpleName());
        verifyLoginActivities.add(UserSpendRecordActivity.class.getSimpleName());
        verifyLoginActivities.add(CoinRecordActivity.class.getSimpleName());
        verifyLoginActivities.add(RebateApplyActivity.class.getSimpleName());
        verifyLoginActivities.add(RebateGameListActivity.class.getSimpleName());
        verifyLoginActivities.add(RebateActivity.class.getSimpleName());
        verifyLoginActivities.add(HuoPayActivity.class.getSimpleName());
        verifyLoginActivities.add(InviteFriendActivity.class.getSimpleName());
        verifyLoginActivities.add(ShareUserListActivity.class.getSimpleName());
        verifyLoginActivities.add(PtbRecordActivity.class.getSimpleName());
        verifyLoginActivities.add(ScoreShopActivity.class.getSimpleName());
        verifyLoginActivities.add(HomeTaskActivity.class.getSimpleName());

    }

    /**
     * Lazily creates the single instance; it holds no state of its own, since every list is static
     * and shared.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public int size() {
        return activityStack.size();
    }

    public synchronized Activity getForwardActivity() {

        if (size() <= 0) {
            return null;
        }
        // The last added entry is the one on top, e.g. with [Main, Detail] this returns Detail.
        Activity mActivity = activityStack.get(size() - 1);
        return mActivity;

    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * Removes before finishing, so the later removeActivity call from onDestroy finds nothing; a
     * null activity is ignored.
     */
    public synchronized static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public synchronized void finishActivity(
            Class<? extends Activity> activityClass) {
        // 遍历副本，finishActivity会从activityStack中移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match: instances of subclasses of activityClass are left open.
            if (activity.getClass().equals(activityClass)) {
                finishActivity(activity);
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        // Cleared after the loop, so the removeActivity calls that follow from each activity's
        // onDestroy find nothing to remove.
        activityStack.clear();
    }

    public synchronized void exit() {
        try {
            finishAllActivity();
            // If finishing throws, the exception is printed and killProcess is not reached.
            System.gc();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void readyGo(Context context, Class<? extends Activity> cls) {
        readyGo(context, cls, null);
    }

    /**
     * Opens NewGameDetailsActivity with "game_id" and "classify" 0.
     */
    public static void readyGoGameDetails(
            Context context,
            String game_id,
            GameBean gameBean) {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", game_id);
        bundle.putInt("classify", 0);
        readyGo(context, NewGameDetailsActivity.class, bundle);
    }

    public static void readyGoGameDetails(
            Context context,
            String game_id) {
        Bundle bundle = new Bundle();
        bundle.putString("game_id", game_id);
        bundle.putInt("classify", 0);
        readyGo(context, NewGameDetailsActivity.class, bundle);
    }

    /**
     * Same bundle keys as the other overloads with the caller's classify value; the two-argument
     * overloads pass 0.
     */
    public static void readyGoGameDetails(
            Context context,
            String gameId,
            int classify,
            GameBean bean) {

        Bundle bundle = new Bundle();
        bundle.putString("game_id", gameId);
        bundle.putInt("classify", classify);
        readyGo(context, NewGameDetailsActivity.class, bundle);
    }


    public static void readyGoGameDetails(
            Context context,
            String gameId,
            int classify) {
        readyGoGameDetails(context, gameId, classify, null);
    }

    /**
     * Both web overloads send "url", "title" and showTitle true; the second also passes urlParams
     * as a Serializable under "url_params".
     */
    public static void readyGoWebActivity(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("showTitle", true);
        readyGo(context, WebViewActivity.class, bundle);
    }

    public static void readyGoWebActivity(Context context, String title, String url, HashMap<String, String> urlParams) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("showTitle", true);
        bundle.putSerializable("url_params", urlParams);
        readyGo(context, WebViewActivity.class, bundle);
    }

    /**
     * Unlike readyGoWebActivity, sends no title, sets showTitle and showFloat false and sets the
     * NOPARAMS flag.
     */
    public static void openDetail(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("showTitle", false);
        bundle.putBoolean("showFloat", false);
        bundle.putBoolean("NOPARAMS", true);
        readyGo(context, WebViewActivity.class, bundle);
    }

    public static void readyGo(Context context,
                               Class<? extends Activity> cls, Bundle bundle) {
        Intent intent;
        // When the target is gated, the bundle meant for it is still attached to the login intent
        // below.
        if (verifyLoginActivities.contains(
                cls.getSimpleName()) && !LoginControl.isLogin()) {
            intent = new Intent(context, LoginActivity.class);
        } else {
            intent = new Intent(context, cls);
        }
        // Opening game details from game details finishes the current one first, so such screens
        // do not pile up; the cast holds because context's class was just checked.
        if (context.getClass() == GameDetailsActivity.class && cls == GameDetailsActivity.class) {
            finishActivity((Activity) context);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

}
