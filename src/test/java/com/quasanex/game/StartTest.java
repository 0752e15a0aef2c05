/*
 * Follows the app's start the way a launcher performs it. It resolves the manifest's launch
 * intent, opens SplashActivity, and runs by hand the service the splash starts. It then waits in
 * real time, through AppTestBase.waitUntil, for the countdown to start MainActivity, and opens
 * that with the started intent. Once the home content from PlatformServer has loaded, it prints
 * the visible texts, saves a PNG of the window and checks that all five tab labels are shown.
 * Native graphics mode makes the views draw real pixels for the screenshot.
 */
package com.quasanex.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: from the manifest's launcher intent, through SplashActivity's countdown, to MainActivity with its five
 * tabs and the home tab's content from the platform's stand-in. Prints the screen's texts and writes
 * target/start-screen.png (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void launcherLandsOnMainWithTabsAndHomeContent() throws Exception {
        // Permissions are granted before launch, so the app's permission checks pass without
        // showing a prompt.
        allowPermissions();
        // getLaunchIntentForPackage resolves the manifest's launcher activity; a null result would
        // mean the manifest declares none.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Robolectric only records started services and does not run them, so the test takes the
        // recorded intent and handles it itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.quasanex.game.service.ZenroTorService", service.getComponent().getClassName());
        Robolectric.buildIntentService(com.quasanex.game.service.ZenroTorService.class, service).create()
                .handleIntent();

        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        waitUntil("the countdown", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself after starting MainActivity, so Back does not return to
        // it.
        assertTrue(splash.isFinishing());

        // MainActivity gets the exact intent the splash started, extras included.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Both parts of the condition must hold: the in-page splash layer has to be hidden and the
        // home tab has to show its loaded section title.
        waitUntil("the home tab's games after the countdown", () -> main.findViewById(R.id.fl_splash)
                .getVisibility() != View.VISIBLE && visibleTexts(main).contains("新游推荐"));

        List<String> texts = visibleTexts(main);
        System.out.println("Screen: " + main.getClass().getSimpleName() + "\n" + String.join("\n", texts));
        // The path is relative to the working directory the test runs in.
        writeScreenshot(main.getWindow().getDecorView(), "target/start-screen.png");
        // Each tab label is passed as the assertion message, so a failure names the missing tab.
        for (String tab : new String[]{"游戏精选", "开服", "排行", "交易", "我的"}) {
            assertTrue(tab, texts.contains(tab));
        }
    }

    private static void writeScreenshot(View root, String file) throws Exception {
        // Bitmap.createBitmap rejects a width or height of zero, so a view that has not been laid
        // out still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // draw renders the whole view tree onto the bitmap's canvas.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
