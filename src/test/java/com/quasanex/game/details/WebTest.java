/*
 * Robolectric tests of the app's web screens: a news item and an H5 game opened from a game's
 * details screen, and an H5 page opened directly in GameWebViewActivity. Each step reads the
 * address the WebView last loaded through loadedUrl, then fetches that address over HTTP with page
 * to check the text it serves. The second test also checks the query string against PhoneInfoMap
 * and LoginControl, and then drives the page's JavaScript bridge. The H5 steps log in first,
 * because a logged-out tap on the download button starts LoginActivity instead.
 */
package com.quasanex.game.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.quasanex.game.R;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.http.PhoneInfoMap;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.ui.login.LoginActivity;
import com.quasanex.game.ui.webview.GameWebViewActivity;
import com.quasanex.game.util.LoginControl;
import com.zenrotor.sdkweb.js.JSCommonApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Web pages and H5 games, at the addresses NetworkApi.getWebUrlWithParam builds. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends GameTestBase {

    @Test
    public void newsPageAndH5GameOpen() throws Exception {
        NewGameDetailsActivity details = details("1", 0);
        tap(details.getWindow().getDecorView(), "剑影江湖双线13服明日开启");
        String news = loadedUrl(next(details));
        // The check ends in '?', so the news detail path must be followed by a query string; the
        // query values themselves change from call to call and are not compared.
        assertTrue(news, news.startsWith(server.baseUrl() + "api/v7/app/news/detail?"));
        assertTrue(page(news).contains("新服开启，首充双倍。"));

        // Login comes before opening game 7 because, as the next test asserts, a logged-out tap on
        // that game's button goes to LoginActivity.
        login("demo01", "123456");
        NewGameDetailsActivity h5 = details("7", 5);
        tap(h5.getWindow().getDecorView(), "开始");
        String game = loadedUrl(next(h5));
        // Unlike the news address, the H5 game address is compared whole, so it must carry no
        // query parameters at all.
        assertEquals(server.baseUrl() + "h5/7", game);
        assertTrue(page(game).contains("即点即玩的H5塔防小游戏。"));
    }

    /**
     * The address holds every common parameter and a sign the platform accepts; the H5 page's bridge (window.huo)
     * hands the page the login; an H5 game needs login.
     */
    @Test
    public void webAddressAndBridge() throws Exception {
        // This tap happens logged out; the application's shadow yields the activity it started,
        // which must be LoginActivity rather than a game page.
        details("7", 5).findViewById(R.id.game_down_view).findViewById(R.id.id_game_down_text).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        login("demo01", "123456");
        // The URL extra is only the relative home_h5 path; the activity has to turn it into a full
        // address under /api/v7/, as the path assertion below requires.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebViewActivity.class)
                .putExtra(GameWebViewActivity.TITLE_NAME, "").putExtra(GameWebViewActivity.URL, NetworkApi.home_h5)
                .putExtra(GameWebViewActivity.WINDOW_TYPE, 5);
        GameWebViewActivity h5 = Robolectric.buildActivity(GameWebViewActivity.class, intent).setup().get();
        String url = loadedUrl(h5);
        Uri address = Uri.parse(url);
        assertEquals("/api/v7/" + NetworkApi.home_h5, address.getPath());
        // Every phone-info entry except ts and format must appear unchanged as a query parameter;
        // format is instead asserted absent, and ts is left unchecked.
        for (Map.Entry<String, String> p : PhoneInfoMap.getInstance().getPhoneInfo().entrySet()) {
            if (!p.getKey().equals("ts") && !p.getKey().equals("format")) {
                assertEquals(p.getKey(), p.getValue(), address.getQueryParameter(p.getKey()));
            }
        }
        assertEquals(LoginControl.getUserToken(), address.getQueryParameter("token"));
        assertFalse(address.getQueryParameterNames().contains("format"));
        // Only the presence of sign is checked here; the page fetch that follows has to return the
        // H5 content for the signed address.
        assertNotNull(address.getQueryParameter("sign"));
        assertTrue(page(url).contains("点开即玩"));

        // The WebView's shadow returns the object registered under the JavaScript name huo, which
        // is the object the page reaches as window.huo.
        JSCommonApi huo = (JSCommonApi) shadowOf((WebView) h5.findViewById(R.id.web_view)).getJavascriptInterface("huo");
        assertEquals("app", huo.getFrom());
        assertEquals(LoginControl.getUserToken(), huo.getToken());
        // Calling resetToken from the page side must log the app out; settle(100) lets posted work
        // run before isLogin is read.
        huo.resetToken();
        settle(100);
        assertFalse(LoginControl.isLogin());
    }

    /**
     * Polls until the activity's WebView has recorded a loaded URL, then returns that address.
     */
    private static String loadedUrl(Activity web) {
        WebView view = web.findViewById(R.id.web_view);
        waitUntil("the page loading", () -> shadowOf(view).getLastLoadedUrl() != null);
        return shadowOf(view).getLastLoadedUrl();
    }

    /** What the browser shows at the address. */
    private static String page(String url) throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body makes next() throw NoSuchElementException.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
