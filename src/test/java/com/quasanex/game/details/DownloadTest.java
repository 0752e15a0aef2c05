/*
 * Runs a game download end to end under Robolectric, starting from game "1"'s details opened from
 * MainActivity. Robolectric records the service start the app requests but does not run it, so
 * download() builds FileDownloadService.SharedMainProcessService from that recorded intent and
 * keeps its controller in a field for endProcess() to destroy. The helpers must run in order:
 * gameDetails() first, then download() (which needs the button), then manager() (which opens the
 * list from the same details). After downloading, the list is checked, and the task is then either
 * deleted or installed.
 */
package com.quasanex.game.details;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.quasanex.game.MainActivity;
import com.quasanex.game.R;
import com.quasanex.game.base.AppManager;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.down.TasksManagerModel;
import com.quasanex.game.ui.game.DownLoadManagerActivity;
import com.quasanex.game.ui.game.details.NewGameDetailsActivity;
import com.quasanex.game.ui.mine.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * A game downloaded from its details through FileDownloader (its service in the app's process, as
 * assets/filedownloader.properties says) from the stand-in's loopback address, listed, installed, deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadTest extends GameTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    /**
     * Null until download() builds the service; endProcess() checks for null because a test can
     * fail before any download starts.
     */
    private ServiceController<FileDownloadService.SharedMainProcessService> service;

    /** The app in a new process (FileDownloader's state fresh), its normal permissions granted, the phone on 4G. */
    @Before
    public void phone() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // Must run before MainActivity is built and before any download, so that the downloader
        // holds this application.
        FileDownloader.setupOnApplicationOnCreate(app);
        // A connected TYPE_MOBILE/LTE network with no WiFi makes every download a mobile one, so
        // the mobile-download setting alone decides whether it runs.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                        TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void endProcess() {
        // Unbinds the downloader client, then destroys the service that download() built, if there
        // is one.
        FileDownloader.getImpl().unBindService();
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void downloadListedAndDeleted() {
        // Without this the download ends at "重试" with the not-WiFi toast, as wifiOnlyThenInstalled
        // shows.
        allow4g();
        NewGameDetailsActivity details = gameDetails();
        TextView button = button(details);
        List<String> shown = new ArrayList<>();
        // Records every text the button takes, so progress text that has already been replaced by
        // "安装" can still be checked afterwards.
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        download(button, "安装");
        // The first recorded text ends in "%", which shows progress before completion; the whole
        // list is printed if this fails.
        assertTrue(shown.toString(), shown.get(0).endsWith("%"));
        TasksManagerModel task = TasksManager.getImpl().getAllTasks().get(0);
        // Game "1" is fetched from the server's base URL plus "apk/1.apk".
        assertEquals(server.baseUrl() + "apk/1.apk", task.getUrl());
        // Over 16 * 1024 = 16384 bytes on disk, so the body was written and not only an empty file
        // created.
        assertTrue(new File(task.getPath()).length() > 16 * 1024);

        DownLoadManagerActivity manager = manager(details);
        tap(manager.getWindow().getDecorView(), "删除");
        // The empty-list text is the sign that the deletion went through; only then is the file
        // checked as gone.
        waitUntil("the download deleted", () -> visibleTexts(manager).contains("你还没有下载的游戏，快去下载吧"));
        assertFalse(new File(task.getPath()).exists());
    }

    /** On 4G with mobile downloads not allowed it fails (重试); allowed, it downloads; installed, it opens. */
    @Test
    public void wifiOnlyThenInstalled() {
        NewGameDetailsActivity details = gameDetails();
        TextView button = button(details);
        // Not allowed on mobile data, the tap still starts the service, but the button ends at
        // "重试".
        download(button, "重试");
        assertEquals("当前不是WiFi网络，可在设置中允许移动网络下载", ShadowToast.getTextOfLatestToast());
        allow4g();
        // Retried after allowing 4G; the service that download() built is still up, so no new one
        // is built here.
        button.performClick();
        waitUntil("the download", () -> button.getText().toString().equals("安装"));
        // Tapping "安装" starts an ACTION_VIEW with the APK MIME type, read back from the
        // application's started activities.
        button.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        DownLoadManagerActivity manager = manager(details);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.quasanex.jianying";
        // The package is installed in the shadow package manager and then announced by the
        // broadcast, so the manager can move the task to its installed tab.
        shadowOf(app.getPackageManager()).installPackage(installed);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.quasanex.jianying")));
        waitUntil("moved to installed", () -> visibleTexts(manager).contains("你还没有下载的游戏，快去下载吧"));
        showTab(manager.findViewById(R.id.s_vp), "已安装", "打开");
        assertTrue(visibleTexts(manager).contains("剑影江湖"));
        // The downloaded file is removed once the game counts as installed.
        assertFalse(new File(TasksManager.getImpl().getAllTasks().get(0).getPath()).exists());
    }

    /** The mobile-download switch of the settings screen turned on, as a user does. */
    private static void allow4g() {
        // A fresh SettingActivity is built just to flip the switch; the tests rely on the choice
        // outlasting that activity.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.sbtn_wifi_down).performClick();
    }

    private NewGameDetailsActivity gameDetails() {
        AppManager.readyGoGameDetails(main, "1");
        NewGameDetailsActivity details = next(main);
        // Waits until the details have loaded and show "下载", before any tap.
        waitUntil("the download button", () -> button(details).getText().toString().equals("下载"));
        return details;
    }

    private static TextView button(NewGameDetailsActivity details) {
        return details.findViewById(R.id.game_down_view).findViewById(R.id.id_game_down_text);
    }

    /** Taps the button; Android runs FileDownloader's service the app starts; waits for the button's end text. */
    private void download(TextView button, String end) {
        button.performClick();
        // Waits for the start request to be recorded, then builds the service with that same
        // intent, calls create(), and calls startCommand with flags 0 and startId 1.
        waitUntil("FileDownloader's service started", () -> shadowOf(app).peekNextStartedService() != null);
        service = Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The end text is "安装" on success or "重试" on refusal.
        waitUntil(end, () -> button.getText().toString().equals(end));
    }

    private static DownLoadManagerActivity manager(NewGameDetailsActivity details) {
        // The download icon on the details opens DownLoadManagerActivity, and the helper waits for
        // the game to be listed there.
        details.findViewById(R.id.iv_download).performClick();
        DownLoadManagerActivity manager = next(details);
        waitUntil("the download listed", () -> visibleTexts(manager).contains("剑影江湖"));
        return manager;
    }
}
