/*
 * Starts a QQ or WeChat login through ShareSDK: it gets the platform, attaches the caller's
 * listener and asks for the user's info.
 */
package com.quasanex.game.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 第三方登录
 */
public class ThirdLoginUtil {

    /**
     * 授权并获取用户信息，结果（action 8）回调给listener
     * @param type 2 QQ，3 微信
     */
    public static void loginByThird(int type, PlatformActionListener listener) {
        // Only type 2 selects QQ; any other value, not just 3, goes to WeChat.
        Platform platform = ShareSDK.getPlatform(type == 2 ? QQ.NAME : Wechat.NAME);
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }
}
