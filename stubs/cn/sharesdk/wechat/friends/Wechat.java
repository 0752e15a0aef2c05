/* Stand-in for ShareSDK's Wechat platform (ShareSDK is not served): WeChat friends sign-in and sharing, not available here. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
