/*
 * Three share outcomes, each with the object map and an integer platform code; only completion
 * adds a result map.
 */
package com.quasanex.game.listener;

import java.util.HashMap;
import java.util.Map;

/**
 *     desc   : 分享回调
 */
public interface ShareResultListener {
    void onComplete(Map<Object, Object> object, int platform, HashMap<String, Object> map);

    void onCancel(Map<Object, Object> object, int platform);

    void onError(Map<Object, Object> object, int platform, Throwable throwable);
}
