/*
 * Keeps the list of download tasks, saves it as JSON under one preferences key, and routes
 * FileDownloader callbacks to listeners registered per game id. init loads the saved list.
 * DownloadHelper.start calls addTask and hands taskListener to FileDownloader. Each callback finds
 * its model by download id and then that model's listeners by game id. getStatus folds the stored
 * model, the package manager and FileDownloader's status and files into one ApkDownloadStatus
 * value, which getStatusText turns into button text.
 */
package com.quasanex.game.down;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.quasanex.game.base.HuoApplication;
import com.quasanex.game.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载任务管理：任务列表保存在本地，下载交给FileDownloader，按游戏id分发下载回调
 */
public class TasksManager {
    private static final String SP_TASKS = "down_tasks";
    private static final TasksManager INSTANCE = new TasksManager();

    /**
     * addTask and deleteTaskByModel call save after changing this list, and isInstalled saves when
     * it fills in a package name, so the stored JSON follows those edits.
     */
    private final List<TasksManagerModel> tasks = new ArrayList<>();
    /**
     * Keyed by game id; addDownloadListenerById keeps each listener under at most one key.
     */
    private final Map<String, List<ApklDownloadListener>> listeners = new HashMap<>();

    private interface Call {
        void on(ApklDownloadListener listener, TasksManagerModel model);
    }

    /**
     * One listener shared by every started download; each callback is forwarded to the listeners
     * of the task whose id matches the download.
     */
    final FileDownloadListener taskListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            dispatch(task, (l, m) -> l.pending(m, soFarBytes, totalBytes));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            dispatch(task, (l, m) -> l.progress(m, soFarBytes, totalBytes));
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            dispatch(task, ApklDownloadListener::completed);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            dispatch(task, (l, m) -> l.paused(m, soFarBytes, totalBytes));
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            dispatch(task, (l, m) -> l.error(m, e));
        }

        // warn callbacks are not forwarded to any listener.
        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    public static TasksManager getImpl() {
        return INSTANCE;
    }

    /**
     * 读出保存的任务（FileDownloader 在 HuoApplication 中 setup）
     */
    public void init() {
        // saved is null when nothing was stored yet, hence the check; the list is cleared first so
        // a repeated init does not duplicate tasks.
        List<TasksManagerModel> saved = new Gson().fromJson(SPUtils.getString(SP_TASKS, ""),
                new TypeToken<List<TasksManagerModel>>() {}.getType());
        tasks.clear();
        if (saved != null) {
            tasks.addAll(saved);
        }
    }

    public List<TasksManagerModel> getAllTasks() {
        // A copy, so callers can iterate or change it without touching the stored list.
        return new ArrayList<>(tasks);
    }

    TasksManagerModel getTaskByGameId(String gameId) {
        for (TasksManagerModel model : tasks) {
            // The first task with a matching game id wins; TextUtils.equals also treats two nulls
            // as equal.
            if (TextUtils.equals(model.getGameId(), gameId)) {
                return model;
            }
        }
        return null;
    }

    void addTask(TasksManagerModel model) {
        // contains relies on TasksManagerModel equality. The id comes from url and path, so it
        // matches the id FileDownloader gives the same download. save runs even for a model
        // already present, which stores changes made to it such as onlyWifi.
        if (!tasks.contains(model)) {
            model.setId(FileDownloadUtils.generateId(model.getUrl(), model.getPath()));
            tasks.add(model);
        }
        save();
    }

    public boolean deleteTaskByModel(TasksManagerModel model) {
        // FileDownloader's record for this id and path is cleared before the model is dropped, and
        // the game's listeners are told even if the model was not in the list.
        FileDownloader.getImpl().clear(model.getId(), model.getPath());
        boolean removed = tasks.remove(model);
        save();
        for (ApklDownloadListener listener : listenersOf(model.getGameId())) {
            listener.delete();
        }
        return removed;
    }

    /**
     * @return ApkDownloadStatus中的状态
     */
    public int getStatus(String gameId) {
        TasksManagerModel model = getTaskByGameId(gameId);
        // Order matters: a missing task is INITIAL, and an installed package is OPEN before any
        // download state is checked, so an installed game shows the open state even while its APK
        // is still on disk.
        if (model == null) {
            return ApkDownloadStatus.INITIAL;
        }
        if (isInstalled(model)) {
            return ApkDownloadStatus.OPEN;
        }
        switch (FileDownloader.getImpl().getStatus(model.getId(), model.getPath())) {
            case FileDownloadStatus.toLaunchPool:
            case FileDownloadStatus.toFileDownloadService:
            case FileDownloadStatus.pending:
                return ApkDownloadStatus.WAIT;
            case FileDownloadStatus.started:
            case FileDownloadStatus.connected:
            case FileDownloadStatus.progress:
            case FileDownloadStatus.blockComplete:
            case FileDownloadStatus.retry:
                return ApkDownloadStatus.DOWNLOADING;
            case FileDownloadStatus.paused:
                return ApkDownloadStatus.PAUSE;
            case FileDownloadStatus.error:
                return ApkDownloadStatus.RETRY;
            // For any other status, such as completed or one FileDownloader no longer tracks, the
            // files decide: the final APK gives INSTALL, a temp file from a partial download gives
            // PAUSE, and neither gives INITIAL.
            default:
                if (new File(model.getPath()).exists()) {
                    return ApkDownloadStatus.INSTALL;
                }
                return new File(FileDownloadUtils.getTempPath(model.getPath())).exists()
                        ? ApkDownloadStatus.PAUSE : ApkDownloadStatus.INITIAL;
        }
    }

    public String getStatusText(String gameId) {
        switch (getStatus(gameId)) {
            case ApkDownloadStatus.WAIT:
                return "等待";
            case ApkDownloadStatus.DOWNLOADING:
                // getTaskByGameId is not null here because getStatus returns DOWNLOADING only for
                // an existing model.
                return getProgress(getTaskByGameId(gameId).getId()) + "%";
            case ApkDownloadStatus.PAUSE:
                return "继续";
            case ApkDownloadStatus.INSTALL:
                return "安装";
            case ApkDownloadStatus.OPEN:
                return "打开";
            case ApkDownloadStatus.RETRY:
                return "重试";
            default:
                return "下载";
        }
    }

    public int getProgress(int id) {
        long total = FileDownloader.getImpl().getTotal(id);
        // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25. A zero or unknown total gives 0
        // instead of dividing by zero. The product is computed in long, so large files do not
        // overflow before the division.
        return total <= 0 ? 0 : (int) (FileDownloader.getImpl().getSoFar(id) * 100 / total);
    }

    /**
     * 一个监听同一时间只对应一个游戏
     */
    public void addDownloadListenerById(String gameId, ApklDownloadListener listener) {
        // Removing from every list first lets a reused view switch games without still getting
        // callbacks for the old one.
        for (List<ApklDownloadListener> list : listeners.values()) {
            list.remove(listener);
        }
        List<ApklDownloadListener> list = listeners.get(gameId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(gameId, list);
        }
        list.add(listener);
    }

    public void removeDownloadListenerById(String gameId, ApklDownloadListener listener) {
        List<ApklDownloadListener> list = listeners.get(gameId);
        if (list != null) {
            list.remove(listener);
        }
    }

    private boolean isInstalled(TasksManagerModel model) {
        Context context = HuoApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        // When the package name is unknown but the APK is on disk, it is read from the archive and
        // saved, so this lookup happens once per task.
        if (TextUtils.isEmpty(model.getPackageName()) && new File(model.getPath()).exists()) {
            PackageInfo info = pm.getPackageArchiveInfo(model.getPath(), 0);
            if (info != null) {
                model.setPackageName(info.packageName);
                save();
            }
        }
        if (TextUtils.isEmpty(model.getPackageName())) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // maps to false.
            pm.getPackageInfo(model.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private List<ApklDownloadListener> listenersOf(String gameId) {
        List<ApklDownloadListener> list = listeners.get(gameId);
        // A copy is returned so a listener may add or remove itself during a callback without
        // breaking the loop over the list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private void dispatch(BaseDownloadTask task, Call call) {
        TasksManagerModel model = null;
        // The loop has no break, so if two tasks share an id the last one is used; callbacks for
        // ids not in the list are dropped.
        for (TasksManagerModel m : tasks) {
            if (m.getId() == task.getId()) {
                model = m;
            }
        }
        if (model != null) {
            for (ApklDownloadListener listener : listenersOf(model.getGameId())) {
                call.on(listener, model);
            }
        }
    }

    private void save() {
        // The whole list is serialized on every call, replacing the previous value.
        SPUtils.putString(SP_TASKS, new Gson().toJson(tasks));
    }
}
