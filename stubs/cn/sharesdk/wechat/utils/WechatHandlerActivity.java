/* Stand-in for ShareSDK's WechatHandlerActivity (ShareSDK is not served; WeChat can't be had here): the activity WeChat calls back; with no WeChat there is no message to hand on, so it closes at once. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows the app a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
