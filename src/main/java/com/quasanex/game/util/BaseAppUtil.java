/*
 * Static helpers that report and clear the app cache directory through BaseFileUtil. They also
 * check for an active network and open QQ chats or group cards through URL schemes.
 */
package com.quasanex.game.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

public class BaseAppUtil {

    public static String getCacheSize(Context context) {
        // Sums file lengths under the cache directory and formats them, so 1,536 bytes gives
        // "1.50KB".
        return BaseFileUtil.formatFileSize(BaseFileUtil.getDirectorySize(context.getCacheDir()));
    }

    public static void clearCache(Context context) {
        // The recursive delete also removes the cache directory itself, not only its contents.
        BaseFileUtil.deleteFolder(context.getCacheDir().getPath());
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 打开QQ：type 为 "1" 与该号码聊天，"2" 打开该QQ群资料页
     */
    public static void openQq(String type, Context context, String qq) {
        // Any type other than "2", null included, opens a chat; "2".equals avoids a null-pointer
        // exception.
        String url = "2".equals(type)
                ? "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&uin=" + qq
                : "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装QQ", Toast.LENGTH_SHORT).show();
        }
    }
}
