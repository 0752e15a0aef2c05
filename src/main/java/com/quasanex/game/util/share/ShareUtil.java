/*
 * Builds ShareSDK share parameters from a ShareDataEvent and sends them to the platform named in
 * the event. The outcome is reported to the caller's listener.
 */
package com.quasanex.game.util.share;

import android.content.Context;
import android.text.TextUtils;

import com.quasanex.game.event.ShareDataEvent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享
 */
public class ShareUtil {

    /**
     * Static, so one value is shared by all instances and stays until it is replaced.
     */
    private static String currentShareTitle;

    public static void setCurrentShareTitle(String title) {
        currentShareTitle = title;
    }

    /**
     * 分享到 event.platform 指定的平台，结果回调给listener
     */
    public void oneKeyShare(Context context, ShareDataEvent event, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        // An empty or null event title falls back to the last title set through
        // setCurrentShareTitle, which may itself be null.
        params.title = TextUtils.isEmpty(event.title) ? currentShareTitle : event.title;
        params.text = event.text;
        params.titleUrl = event.titleUrl;
        params.url = event.url;
        params.imagePath = event.imagePath;
        params.imageUrl = event.imageURL;
        Platform platform = ShareSDK.getPlatform(event.platform);
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
