/* Stand-in for ShareSDK's PlatformActionListener (ShareSDK is not served; sign-in and sharing services can't be had here): told how a platform action ended. */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
