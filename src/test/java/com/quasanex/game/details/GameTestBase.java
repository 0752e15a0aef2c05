package com.quasanex.game.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.game.AppTestBase;
import com.quasanex.game.R;
import com.quasanex.game.data.login.LoginRepository;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.viewmodel.mine.RegisterViewModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app started as its launcher starts it (ZenroTorService's init), logged out; logging in, opening, tapping. */
abstract class GameTestBase extends AppTestBase {

    @Before
    public void startApp() {
        // Every test starts logged out, so each logs in or registers itself when it needs to.
        startLoggedOut();
    }

    static void login(String name, String password) {
        new LoginRepository().submit(name, password);
        // submit answers asynchronously; the login state is polled until it changes.
        waitUntil("login", LoginControl::isLogin);
    }

    /** A new user registered (and so logged in) through the app's register call from the given screen. */
    static void registerNewUser(Activity from) {
        RegisterViewModel register = new RegisterViewModel();
        register.setContext(from);
        // nanoTime written in base 36 gives a short name of digits and letters that differs on
        // every run, so registering never meets a name already taken.
        register.userRegister("u" + Long.toString(System.nanoTime(), 36), "pass123", "pass123");
        waitUntil("register", LoginControl::isLogin);
    }

    /** The game's details as AppManager.readyGoGameDetails opens them, once its data is in. */
    static NewGameDetailsActivity details(String gameId, int classify) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGameDetailsActivity.class)
                .putExtra("game_id", gameId).putExtra("classify", classify);
        NewGameDetailsActivity details = Robolectric.buildActivity(NewGameDetailsActivity.class, intent).setup().get();
        // The pager gets its adapter only once the game's data is in.
        waitUntil("the game's details", () -> pager(details).getAdapter() != null);
        return details;
    }

    static ViewPager pager(Activity details) {
        return details.findViewById(R.id.view_pager);
    }

    /** The activity the given one started, built as Android builds it (its extras passed through a Parcel). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", started);
        // A round trip through a Parcel, so an extra Android could not parcel fails here, as it
        // would on a device.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        // Rewinds to the start before reading back what was written.
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }

    /** The stars a StarRatingView draws, counted 0-10, two to a star. */
    static int rate(View starRating) {
        // Read by reflection from the view's "rate" field; renaming that field breaks this.
        return ReflectionHelpers.getField(starRating, "rate");
    }

    /** The texts of the star summary's row with the given label ("5星"). */
    static List<String> starRow(Activity details, String label) {
        // The label's parent is the row holding the label and its percentage.
        return visibleTexts((View) find(details.getWindow().getDecorView(), label).getParent());
    }

    /** Lets the app run for the given real time (its delayed loads, replies on their way). */
    static void settle(long millis) {
        // Real time, not Robolectric's clock; the app keeps running while waitUntil polls.
        long end = System.currentTimeMillis() + millis;
        waitUntil("time to pass", () -> System.currentTimeMillis() >= end);
    }

    /** Taps a tab's title, then lets frames (their computeScroll) move the pager to it. */
    static void showTab(ViewPager pager, String title, String shown) {
        View screen = pager.getRootView();
        tap(screen, title);
        waitUntil(title + " showing " + shown, () -> {
            // The pager's scroll advances only when computeScroll is called, so each poll moves it
            // toward the tapped tab.
            pager.computeScroll();
            return visibleTexts(screen).contains(shown);
        });
    }

    /** Taps the shown text (its nearest clickable view). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        // Texts inside rows and tabs are often not clickable themselves; their clickable ancestor
        // handles the tap.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        // Hidden subtrees (INVISIBLE or GONE) are skipped, so a text on an unseen tab or page
        // never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth first in child order; the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
