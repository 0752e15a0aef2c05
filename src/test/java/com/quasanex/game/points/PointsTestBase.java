package com.quasanex.game.points;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.AppTestBase;
import com.quasanex.game.R;
import com.quasanex.game.data.login.LoginRepository;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.LoginControl;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app started as its launcher starts it, a user logged in through the app's login call, and its screens opened. */
abstract class PointsTestBase extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startApp() {
        startLoggedOut();
    }

    /** Screens left open would stay on the EventBus: they go as the user leaves them. */
    @After
    public void closeScreens() {
        // Every screen opened through open() and not closed is destroyed, so none stays registered
        // into the next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    static void login(String name, String password) {
        new LoginRepository().submit(name, password);
        waitUntil("login of " + name, LoginControl::isLogin);
    }

    /** A new account (the app's register call), logged in: for what a user may do once a day. */
    static void loginNewUser() {
        // The name is "pt" plus nanoTime in base 36, e.g. 1000000 gives "ptlfls".
        String name = "pt" + Long.toString(System.nanoTime(), 36);
        boolean[] done = {false};
        // Only an answer from the call sets done; an error leaves it false and the wait goes on.
        NetworkApi.getInstance().userRegister(name, "123456").subscribe(r -> done[0] = true);
        waitUntil("register", () -> done[0]);
        login(name, "123456");
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // The intent must already name its screen, because no class is set on it here.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The user leaves the screen: it is destroyed. */
    void close(Activity a) {
        ActivityController<?> c = controller(a);
        // Removing the controller keeps closeScreens from destroying the screen a second time.
        opened.remove(c);
        c.pause().stop().destroy();
    }

    /** The user comes back to the screen (e.g. from a pay app). */
    void resume(Activity a) {
        // The screen is paused first because it is already resumed, so resume runs its onResume
        // again.
        controller(a).pause().resume();
    }

    private ActivityController<?> controller(Activity a) {
        for (ActivityController<?> c : opened) if (c.get() == a) return c;
        // Only screens opened through this base's open() can be found.
        throw new AssertionError(a + " not open");
    }

    <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen the activity started last, with the intent it started it with. */
    <T extends Activity> T next(Activity from, Class<T> cls) {
        // This reads the starts of this activity, not of the whole app.
        waitUntil(cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    static void waitForText(Activity a, String text) {
        waitUntil("\"" + text + "\" in " + visibleTexts(a), () -> visibleTexts(a).contains(text));
    }

    static void waitForToast(String text) {
        // There is no reset here, so any toast with this text since the last reset counts,
        // including one shown before the call.
        waitUntil("toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> ShadowToast.showedToast(text));
    }

    /** The texts of the dialog shown last, once one is showing. */
    static List<String> dialogTexts() {
        // Only a dialog that is currently showing counts.
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The first shown view with exactly this text. */
    static View textView(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + visibleTexts(root));
        return v;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A tap on the text: the view under it that handles clicks gets it. */
    static void click(View root, String text) {
        View v = textView(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** A tap on a tab; the pager's scroll goes on as drawing would drive it (Robolectric doesn't draw). */
    static void clickTab(Activity a, String title) {
        click(a, title);
        ViewPager vp = a.findViewById(R.id.s_vp);
        waitUntil("the page", () -> {
            vp.computeScroll();
            // The page has settled when the scroll equals item times width, e.g. item 2 of width
            // 720 settles at 1440.
            return vp.getScrollX() == vp.getCurrentItem() * vp.getWidth();
        });
    }

    static void clickInDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
