/*
 * Turns a click on a game's download button into an action chosen by TasksManager.getStatus: pause
 * a waiting or running download, install a finished APK, launch the installed app, or hand the
 * task to the listener to prepare a download. start then registers the task and begins it in
 * FileDownloader with the shared callback listener from TasksManager. The WiFi-only choice is read
 * from the saved setting in onClick and carried to start on the model.
 */
package com.quasanex.game.down;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.quasanex.game.SdkConstant;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.util.SPUtils;
import com.quasanex.game.util.T;

import java.io.File;

/**
 * 下载按钮的处理：下载/继续/重试、暂停、安装、打开
 */
public class DownloadHelper {

    public static void onClick(String gameId, ApklDownloadListener listener) {
        // model is null when the game has no task; getStatus then returns INITIAL, which reaches
        // default, so the pause, install and open branches see a model.
        TasksManagerModel model = TasksManager.getImpl().getTaskByGameId(gameId);
        Context context = HuoApplication.getInstance();
        switch (TasksManager.getImpl().getStatus(gameId)) {
            case ApkDownloadStatus.WAIT:
            case ApkDownloadStatus.DOWNLOADING:
                FileDownloader.getImpl().pause(model.getId());
                break;
            case ApkDownloadStatus.INSTALL:
                install(context, new File(model.getPath()));
                break;
            case ApkDownloadStatus.OPEN:
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(model.getPackageName());
                if (launch != null) {
                    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            // PAUSE, RETRY and INITIAL end up here; model may be null, and prepareDown then
            // receives null with the flag.
            default:
                // 未打开“允许移动网络下载”时只用WiFi下载
                boolean onlyWifi = !SPUtils.getBoolean(SdkConstant.SP_4G_DOWN, false);
                // Stored as 1 or 0 on the model, which is where start reads it.
                if (model != null) {
                    model.setOnlyWifi(onlyWifi ? 1 : 0);
                }
                listener.prepareDown(model, onlyWifi);
                break;
        }
    }

    public static void start(TasksManagerModel model, Context context) {
        boolean onlyWifi = model.getOnlyWifi() == 1;
        // The toast only warns; the task is still added and started, and setWifiRequired below has
        // FileDownloader hold the download to WiFi.
        if (onlyWifi && FileDownloadUtils.isNetworkNotOnWifiType()) {
            T.s(context, "当前不是WiFi网络，可在设置中允许移动网络下载");
        }
        // Added before starting so TasksManager knows the id when the first callbacks arrive and
        // can route them to this game's listeners.
        TasksManager.getImpl().addTask(model);
        FileDownloader.getImpl().create(model.getUrl())
                .setPath(model.getPath())
                .setWifiRequired(onlyWifi)
                .setListener(TasksManager.getImpl().taskListener)
                .start();
    }

    private static void install(Context context, File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk)
                : Uri.fromFile(apk);
        // The read grant lets the installer open the content URI, and NEW_TASK is needed because
        // the context is the application rather than an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
