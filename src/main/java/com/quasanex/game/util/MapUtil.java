/*
 * Converts an object's fields into a string map by reflection, and splits a URL query string into
 * a map. format copies the sorted map built by getParams into a HashMap, so the sorted key order
 * is not kept; only fields declared on the object's own class are read, not inherited ones.
 */
package com.quasanex.game.util;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class MapUtil {
    /**
     * 将对象的字段转换成map，键为“类名小写-字段名”
     */
    public static Map<String, String> format(Object object) {
        if (object == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(getParams(object));
        return map;
    }

    /**
     * With isJustName true the keys are bare field names; otherwise a class User with field name
     * gives the key "user-name".
     */
    public static Map<String, String> format(Object object, boolean isJustName) {
        if (object == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(getParams(object, isJustName));
        return map;
    }

    private static Map<? extends String, ? extends String> getParams(
            Object object) {
        return getParams(object, false);
    }

    private static Map<? extends String, ? extends String> getParams(
            Object object, boolean isJustName) {
        Map<String, String> map = new TreeMap<String, String>();
        Class<? extends Object> clazz = object.getClass();

        for (Field field : clazz.getDeclaredFields()) {
            if ("serialVersionUID".equals(field.getName()) || "$change".equals(field.getName())) {
                continue;
            }

            String simpleName = clazz.getSimpleName();
            // If reading still fails, val stays null and the field is stored as an empty string.
            field.setAccessible(true);
            Object val = null;
            try {
                val = field.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (isJustName) {
                // All whitespace is stripped from the value, so "a b" is stored as "ab".
                map.put(field.getName(), val != null ? val.toString()
                        .replaceAll("\\s*", "") : "");
            } else {
                map.put(simpleName.toLowerCase() + "-" + field.getName(),
                        val != null ? val.toString().replaceAll("\\s*", "")
                                : "");
            }

        }

        return map;
    }

    /**
     * True only for String and the boxed Integer, Float, Long or Double; primitive fields return
     * false.
     */
    public static boolean isBaseType(Field field) {
        if (field.getType().equals(String.class)
                || field.getType().equals(Integer.class)
                || field.getType().equals(Float.class)
                || field.getType().equals(Long.class)
                || field.getType().equals(Double.class)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 将url参数转换成map
     *
     * @param param aa=11&bb=22&cc=33
     */
    public static HashMap<String, Object> getParamsMap(String param,
                                                       String enc) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (param == null || param.length() <= 0) {
            return map;
        }
        int len;
        int start = 0;
        do {
            // len is one past the next '&', or 0 when none is left, which ends the loop after this
            // pair. For "aa=11&bb=22", len 6 gives "aa=11", then start 6 and len 0 read the tail
            // "bb=22".
            len = param.indexOf('&', start) + 1;
            String str = null;
            if (len > 0) {
                str = param.substring(start, len - 1);
            } else {
                str = param.substring(start);
            }
            String[] arr = str.split("=");
            String key = arr[0];
            String value = arr.length == 1 ? "" : arr[1];
            try {
                // An unsupported enc is swallowed and the raw value kept; a repeated key
                // overwrites the earlier one.
                value = URLDecoder.decode(value, enc);
            } catch (UnsupportedEncodingException e) {
            }
            map.put(key, value);
            start = len;
        } while (len > 0);

        return map;
    }
}
