/*
 * WeChat callback activity built on ShareSDK's WechatHandlerActivity. When a message asks to open
 * this app, it starts the package's launch intent. When a message should be shown, it displays the
 * extInfo of an app-extend payload in a short toast, and any other kind of payload is ignored.
 */
package com.quasanex.game.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/**
 * 微信回调
 */
public class WXEntryActivity extends WechatHandlerActivity{

    /**
     * 处理微信发出的向第三方应用请求app message，打开本应用
     *
     * @param req 微信请求数据对象
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage req) {
        // A null request does nothing, so the app is not launched.
        if (req == null) return;
        // 直接启动应用
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

    /**
     * 处理微信向第三方应用发起的消息，显示其附加信息
     *
     * @param msg 微信请求数据对象
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only WXAppExtendObject payloads carry extInfo; messages of any other media type are
        // dropped silently.
        if (msg == null || msg.mediaObject == null || !(msg.mediaObject instanceof WXAppExtendObject))
            return;
        WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
        // The text is shown as is, with no check for empty content.
        Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
    }

}
