/* Stand-in for ShareSDK's WeChat WXAppExtendObject (ShareSDK is not served): an app message's extra info. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
