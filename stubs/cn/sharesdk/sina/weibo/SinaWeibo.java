/* Stand-in for ShareSDK's SinaWeibo platform (ShareSDK is not served): Sina Weibo sign-in and sharing, not available here. */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
