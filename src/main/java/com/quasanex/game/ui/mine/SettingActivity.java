/*
 * Shows the settings screen, where three switches toggle stored boolean preferences and rows open
 * account management, feedback or clear the cache. Each switch click reads its preference, stores
 * the inverse and sets the switch to match. Clearing the cache asks TasksManager about each
 * download task, removes tasks with status 104 or 105 and deletes files under the downloader's
 * default save root, except the ".temp" files of the remaining tasks.
 */
package com.quasanex.game.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.quasanex.game.R;
import com.quasanex.game.base.BaseActivity;
import com.quasanex.game.databinding.ActivitySettingBinding;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.down.TasksManagerModel;
import com.quasanex.game.util.BaseAppUtil;
import com.quasanex.game.util.BaseFileUtil;
import com.quasanex.game.util.SPUtils;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 设置页面
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener{
    /**
     * Written only by getCacheSize: true when the cache directory plus the download root come to
     * less than one byte.
     */
    private boolean notCache;
    private Switch swInstallDel,swWifiDown,swJpush;
    private TextView tvSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        initView();
    }

    /**
     * Switch states are seeded from stored preferences, with the same defaults the toggle methods
     * use: false for sp4gDown, true for the other two.
     */
    private void initView(){
        tvSize = bindingView.tvSize;

        swInstallDel = bindingView.sbtnInstallDel;
        swWifiDown = bindingView.sbtnWifiDown;
        swJpush = bindingView.sbtnAcceptMsg;
        swInstallDel.setOnClickListener(this);
        swWifiDown.setOnClickListener(this);
        swJpush.setOnClickListener(this);
        bindingView.llClearCache.setOnClickListener(this);
        bindingView.llAccountManager.setOnClickListener(this);
        bindingView.llIdeaFeedback.setOnClickListener(this);

        boolean sp4gDown = SPUtils.getBoolean("sp4gDown",false);
        swWifiDown.setChecked(sp4gDown);
        swInstallDel.setChecked(SPUtils.getBoolean("spInstallDel", true));
        swJpush.setChecked(SPUtils.getBoolean("spswitchjpush", true));
    }

    @Override
    protected void loadData() {
        // The first size shown comes from BaseAppUtil; after a clear, getCacheSize recomputes it
        // from this activity's own directories.
        tvSize.setText(BaseAppUtil.getCacheSize(mContext));
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall to the default case and are ignored.
        switch (v.getId()){
            case R.id.ll_account_manager:
                readyGo(AccountManagerActivity.class);
                break;
            case R.id.ll_clear_cache:
                clearCache();
                break;
            case R.id.sbtn_installDel:
                switchInstallDel();
                break;
            case R.id.sbtn_wifi_down:
                switch4gDown();
                break;
            case R.id.ll_idea_feedback:
                readyGo(FeedbackActivity.class);
                break;
            case R.id.sbtn_accept_msg:
                switchJpush();
                break;
            default:
                break;
        }
    }
    /**
     * The stored value stays the source of truth: with nothing stored yet, the first click reads
     * true, stores false and unchecks the switch.
     */
    private void switchInstallDel(){
        boolean open = SPUtils.getBoolean("spInstallDel", true);
        SPUtils.putBoolean("spInstallDel",!open);
        swInstallDel.setChecked(!open);
    }
    private void switch4gDown(){
        boolean open = SPUtils.getBoolean("sp4gDown",false);
        SPUtils.putBoolean("sp4gDown",!open);
        swWifiDown.setChecked(!open);
    }

    private void switchJpush(){
        boolean open = SPUtils.getBoolean("spswitchjpush", true);
        SPUtils.putBoolean("spswitchjpush",!open);
        swJpush.setChecked(!open);
    }

    private void clearCache(){
        BaseAppUtil.clearCache(mContext);
        List<TasksManagerModel> allTasks = TasksManager.getImpl().getAllTasks();
        List<File> exceptFs = new ArrayList<>();
        for (TasksManagerModel taskitem:allTasks) {
            int status = TasksManager.getImpl().getStatus(taskitem.getGameId());
            // These tasks are removed from the manager, and their file, if present, is only marked
            // for deletion when the VM exits.
            if(104 == status || 105 == status){
               TasksManager.getImpl().deleteTaskByModel(taskitem);
               File file = new File(taskitem.getPath());
               if (file.isFile() && file.exists()){
                   file.deleteOnExit();
               }
            } else {
                // Other tasks keep their partial download, so their path plus ".temp" is added to
                // the list of entries to spare.
                File file = new File(taskitem.getPath()+".temp");
                exceptFs.add(file);
            }
        }
        // With no tasks at all, the whole download root is removed; otherwise each entry in it not
        // on the spare list is deleted one by one.
        if (allTasks.size() == 0) {
            //APK目录
            String path = FileDownloadUtils.getDefaultSaveRootPath();
            BaseFileUtil.deleteFolder(path);
        } else {
            File[] folders = new File(FileDownloadUtils.getDefaultSaveRootPath()).listFiles();
            // listFiles returns null when the root is missing or unreadable, so this check skips
            // the loop.
            if (folders != null) {
                for (File folder : folders) {
                    if (!exceptFs.contains(folder)) {
                        folder.delete();
                    }
                }
            }
        }
        com.quasanex.game.util.T.s(mContext, "清理成功");
        // Refreshes the label with the recomputed size.
        tvSize.setText(getCacheSize());
    }

    private String getCacheSize(){
        long databaseDirSize = BaseFileUtil.getDirectorySize(getCacheDir());
        String path = FileDownloadUtils.getDefaultSaveRootPath();
        long apkDirSize = BaseFileUtil.getDirectorySize(new File(path));
        long totalSize = databaseDirSize + apkDirSize;
        // The sizes are whole bytes, so this holds only when both directories total zero.
        notCache = totalSize < 1;
        return notCache ? "没有缓存"
                : BaseFileUtil.formatFileSize(totalSize);
    }
}
