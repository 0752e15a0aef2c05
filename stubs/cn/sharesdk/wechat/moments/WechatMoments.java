/* Stand-in for ShareSDK's WechatMoments platform (ShareSDK is not served): WeChat moments sign-in and sharing, not available here. */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
