/*
 * Listens for package install and removal broadcasts and matches each package name against all
 * download tasks. On install, if the setting allows, it deletes the task's downloaded file, then
 * posts an event for every matching task. register must come before unRegister, because
 * unregistering a receiver that was never registered throws.
 */
package com.quasanex.game.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quasanex.game.SdkConstant;
import com.quasanex.game.down.TasksManager;
import com.quasanex.game.down.TasksManagerModel;
import com.quasanex.game.event.DownInstallSuccessEvent;
import com.quasanex.game.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * @desc : 应用安装、卸载广播：下载的游戏安装后按设置删除安装包，并通知下载列表刷新
 */
public class AppInstallReceiver extends BroadcastReceiver implements ReceiverManager.IReceiver {

    @Override
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so a filter without this data scheme would not
        // match them.
        filter.addDataScheme("package");
        context.registerReceiver(this, filter);
    }

    @Override
    public void unRegister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For a package: URI, the scheme-specific part is the bare package name.
        String packageName = intent.getData().getSchemeSpecificPart();
        for (TasksManagerModel model : TasksManager.getImpl().getAllTasks()) {
            if (packageName.equals(model.getPackageName())) {
                //安装后删除安装包
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && SPUtils.getBoolean(SdkConstant.SP_INSTALL_DEL, true)) {
                    new File(model.getPath()).delete();
                }
                // Posted for both install and removal, once for each matching task, so two tasks
                // with the same package name give two events.
                EventBus.getDefault().post(new DownInstallSuccessEvent(model));
            }
        }
    }
}
