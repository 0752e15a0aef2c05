/*
 * Fills the static fields of SdkNativeConstant from a properties file in the app's assets and
 * answers a NativeListener with either onSuccess or onFail. A field that is already non-null keeps
 * its value, so values set before init take precedence over the file; the rest must come from the
 * file. The first failure ends the run: a read error answers 500, a missing key answers 400, and
 * fields filled before that key stay filled.
 */
package com.game.sdk;

import android.content.Context;

import com.game.sdk.so.NativeListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Loads the platform settings (assets/hs_sdk.properties) into SdkNativeConstant.
 */
public class SdkNativeManager {
    public static final String SETTINGS_FILE = "hs_sdk.properties";

    private static final SdkNativeManager instance = new SdkNativeManager();

    public static SdkNativeManager getInstance() {
        return instance;
    }

    private SdkNativeManager() {
    }

    /**
     * Reads the settings file; fields of SdkNativeConstant already set are kept. Answers onSuccess, or onFail when
     * the file can't be read or lacks a key.
     */
    public void init(Context context, int initType, NativeListener listener) {
        Properties p = new Properties();
        // A Reader decodes the file as UTF-8, since Properties.load on a raw stream would use
        // ISO-8859-1; try-with-resources closes the asset stream on both paths.
        try (Reader in = new InputStreamReader(context.getAssets().open(SETTINGS_FILE), "UTF-8")) {
            p.load(in);
        } catch (IOException e) {
            listener.onFail(500, "读取平台配置失败：" + e.getMessage());
            return;
        }
        try {
            // The fields are filled in this order, so a missing key leaves the fields before it
            // set and the ones after it untouched.
            SdkNativeConstant.BASE_URL = value(SdkNativeConstant.BASE_URL, p, "BASE_URL");
            SdkNativeConstant.BASE_SUFFIX_URL = value(SdkNativeConstant.BASE_SUFFIX_URL, p, "BASE_SUFFIX_URL");
            SdkNativeConstant.HS_APPID = value(SdkNativeConstant.HS_APPID, p, "HS_APPID");
            SdkNativeConstant.HS_CLIENTID = value(SdkNativeConstant.HS_CLIENTID, p, "HS_CLIENTID");
            SdkNativeConstant.HS_CLIENTKEY = value(SdkNativeConstant.HS_CLIENTKEY, p, "HS_CLIENTKEY");
            SdkNativeConstant.HS_AGENT = value(SdkNativeConstant.HS_AGENT, p, "HS_AGENT");
            SdkNativeConstant.RSA_PUBLIC_KEY = value(SdkNativeConstant.RSA_PUBLIC_KEY, p, "RSA_PUBLIC_KEY");
        } catch (IllegalStateException e) {
            listener.onFail(400, e.getMessage());
            return;
        }
        listener.onSuccess();
    }

    /**
     * Returns current untouched when it is set, even if the file has another value, and does not
     * require the key then; otherwise it returns the trimmed file value, or throws with the key in
     * the message, which init passes to onFail.
     */
    private static String value(String current, Properties p, String key) {
        if (current != null) {
            return current;
        }
        String v = p.getProperty(key);
        if (v == null) {
            throw new IllegalStateException("平台配置缺少 " + key);
        }
        return v.trim();
    }
}
