package com.quasanex.game;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.SdkNativeConstant;
import com.quasanex.game.service.ZenroTorService;
import com.quasanex.game.util.LoginControl;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.PlatformServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The platform's stand-in on a free loopback port, the app pointed at it, and waiting for the app's replies. */
public abstract class AppTestBase {
    /**
     * Shared with subclasses, which read SMS codes and mark orders paid through it.
     */
    protected static PlatformServer server;

    /**
     * One stand-in for all the tests that share this class loader: NetworkApi keeps the address of its first use.
     * Its state goes on from test to test, as the app's does.
     */
    @BeforeClass
    public static synchronized void startServer() throws Exception {
        // synchronized, so two classes starting at once cannot both create a server.
        if (server == null) {
            server = new PlatformServer();
            server.start(0);
        }
        // Set outside the null check, so every class gets the URL even though only the first one
        // created the server.
        SdkNativeConstant.BASE_URL = server.baseUrl();
    }

    /** What a user allows at the app's permission prompts. */
    protected static void allowPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The app started as its launcher starts it (ZenroTorService's init), nobody logged in. */
    protected static void startLoggedOut() {
        allowPermissions();
        // Cleared before the init, so the init runs with no saved login.
        LoginControl.clearLogin();
        // handleIntent runs the service's work on this thread.
        Robolectric.buildIntentService(ZenroTorService.class,
                new Intent(RuntimeEnvironment.getApplication(), ZenroTorService.class)).create().handleIntent();
        // A non-null helpInfo marks the end of the init.
        waitUntil("the app's init", () -> SdkConstant.helpInfo != null);
    }

    /** Runs the main looper, its clock going with real time, until the condition holds, for up to 10 seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Advances the looper's clock by 20 ms, then sleeps 20 ms so work on other threads can
            // finish and post its results.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure instead of looping on.
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The texts a user sees in the view tree. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not VISIBLE are skipped, and so are all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager's pages off the screen are not seen
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, texts);
                }
            }
        }
    }
}
