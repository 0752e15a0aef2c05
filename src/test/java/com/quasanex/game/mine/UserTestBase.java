package com.quasanex.game.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.game.sdk.SdkNativeManager;
import com.game.sdk.so.NativeListener;
import com.quasanex.game.AppTestBase;
import com.quasanex.game.MainActivity;
import com.quasanex.game.R;
import com.quasanex.game.http.HttpResult;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.ui.mine.RegisterActivity;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.viewmodel.mine.LoginViewModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps a user takes on the mine tab's screens: taps, typing, the next screen, and a fresh account of one's own. */
abstract class UserTestBase extends AppTestBase {

    @Before
    public void logOutAndLoadSettings() {
        allowPermissions();
        // The listener ignores both answers, so nothing here waits on this init.
        SdkNativeManager.getInstance().init(RuntimeEnvironment.getApplication(), 1, new NativeListener() {
            public void onSuccess() {
            }

            public void onFail(int code, String msg) {
            }
        });
        // Each test starts logged out.
        LoginControl.clearLogin();
        // Starts that earlier tests left queued are dropped, so nextIntent only sees this test's
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** MainActivity on its fifth tab, "我的". */
    static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        waitUntil("the tabs", () -> visibleTexts(main).contains("我的"));
        tap(main, "我的");
        waitUntil("the mine tab", () -> visibleTexts(main).contains("我的积分"));
        return main;
    }

    /** Taps the shown text as a user does: the nearest clickable view holding it. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " in " + visibleTexts(root), v);
        // The loop climbs from the text to the first clickable view holding it, as a touch would
        // land.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the toast a step shows; the next wait sees only newer ones. */
    static void waitToast(String text) {
        waitUntil("toast " + text, () -> ShadowToast.showedToast(text));
        // The reset means a toast with the same text shown earlier can't satisfy a later wait,
        // e.g. the two identical refusals in the bind check.
        ShadowToast.reset();
    }

    /** The code the stand-in "sent" to a phone or mail address. */
    static String code(String target) {
        // The wait lasts until the server has a code for this target; the code returned is its
        // latest one.
        waitUntil("the code sent to " + target, () -> server.lastCode(target) != null);
        return server.lastCode(target);
    }

    /** The screen the app opened next, built from the intent it put together. */
    static <T extends Activity> T next(Class<T> cls) {
        return open(cls, nextIntent(cls));
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass sets the component on the given intent itself; setup() takes the screen through
        // create, start and resume.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static Intent nextIntent(Class<? extends Activity> cls) {
        // The peek waits without taking the intent; the get then takes it, so the next call sees
        // the following start.
        waitUntil(cls.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Logs in through the app's own login call. */
    static void login(String user, String password) {
        // Clearing first means the wait below can only pass on this login, not on an earlier one.
        LoginControl.clearLogin();
        new LoginViewModel().login(user, password);
        waitUntil("login of " + user, LoginControl::isLogin);
    }

    /** Registers a new account by phone (password abc123) on the register screen, logged in after; returns the phone. */
    static String registerByPhone() {
        // The number is 13710000000 to 13799999998, always 11 digits.
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
        RegisterActivity register = open(RegisterActivity.class);
        tap(register, "手机注册");
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_phone_send_code);
        type(register, R.id.et_phone_code, code(phone));
        type(register, R.id.et_phone_pwd, "abc123");
        click(register, R.id.btn_submit);
        waitUntil("registered", LoginControl::isLogin);
        // The MainActivity start is taken and old toasts are cleared, so later waits see nothing
        // from this register.
        nextIntent(MainActivity.class);
        ShadowToast.reset();
        return phone;
    }

    /** What an app call answers: its data, or "code message" when refused (a context given is sent to login on 1002). */
    static <T> Object call(Observable<HttpResult<T>> call, Context context) {
        // A one-element array lets the callback, which can only capture final locals, hand back
        // the answer; a success with null data leaves it null, so the wait goes on.
        Object[] answer = new Object[1];
        call.subscribe(new HttpResultCallBack<T>(context) {
            @Override
            public void onSuccess(T data) {
                answer[0] = data;
            }

            @Override
            public void onError(int code, String message) {
                answer[0] = code + " " + message;
            }
        });
        waitUntil("the answer", () -> answer[0] != null);
        return answer[0];
    }

    /** What the web page a screen opened says: its address fetched, as the WebView does. */
    static String page(Activity activity) throws IOException {
        WebView web = activity.findViewById(R.id.web_view);
        waitUntil("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            // With the \A delimiter the whole stream is one token; an empty page makes next()
            // throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager's pages off the screen are not seen
                View found = view instanceof ViewPager && child.getLeft() != view.getScrollX() ? null : find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
