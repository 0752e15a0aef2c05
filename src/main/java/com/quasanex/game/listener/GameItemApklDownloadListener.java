/*
 * Binds one game's download lifecycle to a TextView label. When prepareDown gets no task model, it
 * builds one from the GameBean and asks NetworkApi for a download URL while a LoadingDialog shows.
 * On success it fills in the URL, count and save path, then hands the model to
 * DownloadHelper.start. An existing model goes straight to DownloadHelper.start. Later progress,
 * pause, completion and error callbacks only rewrite the label's text, using TasksManager for the
 * percentage and status text.
 */
package com.quasanex.game.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameDownResult;
import com.quasanex.game.down.ApklDownloadListener;
import com.quasanex.game.down.DownloadHelper;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.down.TasksManagerModel;
import com.quasanex.game.http.HttpResultCallBack;
import com.quasanex.game.http.NetworkApi;
import com.quasanex.game.util.T;
import com.quasanex.game.view.dialog.LoadingDialog;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class GameItemApklDownloadListener implements ApklDownloadListener {
    private TextView tvDown;
    private GameBean bean;
    private Context context;

    /**
     * The context is taken from the TextView, so the dialog and messages are tied to that view's
     * context.
     */
    public GameItemApklDownloadListener(TextView textView, GameBean bean) {
        tvDown = textView;
        context = textView.getContext();
        this.bean = bean;
    }

    @Override
    public void prepareDown(TasksManagerModel model, boolean isWifiOnly) {
        // A null model means no task exists yet for this game, so a URL must be fetched before the
        // download can start. isWifiOnly is stored as 1 or 0.
        if (model == null) {
            model = new TasksManagerModel();
            model.setGameId(bean.getGameid());
            model.setGameIcon(bean.getIcon());
            model.setGameName(bean.getGamename());
            model.setOnlyWifi(isWifiOnly ? 1 : 0);
            model.setPackageName(bean.getPackagename());
            model.setGameType(bean.getOneword());
            model.setGameSize(bean.getSize());
            // Uses the first type tag when the list is non-empty, and an empty string otherwise.
            if (bean.getType() != null && bean.getType().size() != 0) {
                model.setGameType(bean.getType().get(0));
            } else {
                model.setGameType("");
            }

            getDownUrl(model);

        } else {
            DownloadHelper.start(model, tvDown.getContext());
        }
    }

    private void getDownUrl(final TasksManagerModel tasksManagerModel) {
        // The dialog is created per request and is closed in both onSuccess and onError.
        final LoadingDialog loadingDialog = new LoadingDialog(context, "加载中...");
        loadingDialog.show();
        NetworkApi.getInstance().getDownUrl(tasksManagerModel.getGameId()).subscribe(new HttpResultCallBack<GameDownResult>() {
            @Override
            public void onSuccess(GameDownResult downUrl) {
                // Dismissed before any branch, so it closes whether or not a usable URL came back.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (downUrl != null) {
                    // An empty URL, like a null result, starts nothing and only calls T.s with a
                    // message.
                    if (!TextUtils.isEmpty(downUrl.getDown_url())) {
                        tasksManagerModel.setUrl(downUrl.getDown_url());
                        // The count is joined to an empty string to store it as text, e.g. 120
                        // becomes "120".
                        tasksManagerModel.setDowncnt(downUrl.getDown_cnt() + "");
                        // The local path comes from FileDownloader's default save path for this
                        // URL.
                        tasksManagerModel.setPath(FileDownloadUtils.getDefaultSaveFilePath(downUrl.getDown_url()));
                        DownloadHelper.start(tasksManagerModel, context);
                    } else {
                        T.s(context, "暂无下载地址");
                    }
                } else {
                    T.s(context, "暂无下载地址");
                }
            }

            @Override
            public void onError(int code, String e) {
                T.s(context, "获取下载地址失败");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void progress(TasksManagerModel model, int soFarBytes, int totalBytes) {
        // Ignores the byte counts and shows the percentage TasksManager holds for the model's id,
        // e.g. "45%".
        tvDown.setText(TasksManager.getImpl().getProgress(model.getId()) + "%");
    }

    @Override
    public void pending(TasksManagerModel model, int soFarBytes, int totalBytes) {
    }

    @Override
    public void completed(TasksManagerModel model) {
        tvDown.setText("安装");
    }

    @Override
    public void paused(TasksManagerModel model, int soFarBytes, int totalBytes) {
        tvDown.setText("继续");
    }

    @Override
    public void error(TasksManagerModel model, Throwable e) {
        // Uses the bean's game id rather than the model to look up the status text.
        tvDown.setText(TasksManager.getImpl().getStatusText(bean.getGameid()));
    }


    /**
     * Install, delete and network events leave the label unchanged.
     */
    @Override
    public void installSuccess() {

    }

    @Override
    public void delete() {

    }

    @Override
    public void netOff() {

    }

    @Override
    public void netRecover() {

    }

}
