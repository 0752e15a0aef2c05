/*
 * Application subclass that keeps a static reference to itself and initialises the utility library
 * and the file downloader once at process start.
 */
package com.quasanex.game.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Application
 */

public class HuoApplication extends Application {

    private static HuoApplication instance;

    public static HuoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        instance = this;
        Utils.init(this);
        FileDownloader.setup(this);
    }
}
