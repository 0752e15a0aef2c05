/*
 * Switches the status bar between dark and light icons by editing the system UI visibility flags
 * of the activity's decor view.
 */
package com.quasanex.game.util;

import android.app.Activity;
import android.view.View;

public class ScreenUtil {

    /** 状态栏文字图标是否用深色（浅色状态栏时用），Android 6.0起生效 */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets the light-status-bar bit and AND-NOT clears it, leaving every other visibility
        // flag as it was.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
