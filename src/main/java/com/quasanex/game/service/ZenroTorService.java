/*
 * Background service that, for each intent it receives, starts SDK initialization on its worker
 * thread and logs the outcome.
 */
package com.quasanex.game.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.quasanex.game.sdk.ZenroTorManager;
import com.quasanex.game.sdk.OnInitSdkListener;

public class ZenroTorService extends IntentService {

    private static final String TAG = ZenroTorService.class.getSimpleName();

    public ZenroTorService() {
        // The name only labels the IntentService worker thread.
        super("ZenroTorService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The intent's content is ignored, so each delivered intent calls initSdk again with this
        // service as the context.
        ZenroTorManager.getInstance().initSdk(this, new OnInitSdkListener() {
            // Both callbacks ignore the code and message and log only fixed text at error level.
            @Override
            public void initSuccess(String code,String msg) {
                LogUtils.e(TAG, "初始化成功");
            }

            @Override
            public void initError(String code, String msg) {
                LogUtils.e(TAG, "初始化失败");
            }
        });
    }
}
