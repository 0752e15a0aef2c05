/*
 * String helpers for blank checks, null-safe equality, and splitting k=v&k=v form text into a map.
 */
package com.bramelio.plugin.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 字符串工具
 */
public final class StringUtils {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 解析 k=v&k=v 表单串，decode 为 true 时对值做URL解码
     */
    public static HashMap<String, String> parseFormString(String s, boolean decode) {
        HashMap<String, String> map = new HashMap<>();
        // Splits on every &. A piece without = is skipped and a repeated key keeps its last value;
        // e.g. "a=1&b&a=2" gives {a=2}, and an empty string gives an empty map.
        for (String pair : s.trim().split("&")) {
            // Only the first = separates key from value, so a Base64 value such as sig=ab== keeps
            // its padding.
            int i = pair.indexOf('=');
            if (i < 0) {
                continue;
            }
            String value = pair.substring(i + 1);
            if (decode) {
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            map.put(pair.substring(0, i), value);
        }
        return map;
    }
}
