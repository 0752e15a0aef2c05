/* Stand-in for AndroidUtilCode's Utils (utilcode 1.30 needs androidx, not served here): holds the Application for the other util stand-ins. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
