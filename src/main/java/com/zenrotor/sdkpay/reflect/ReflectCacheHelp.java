/*
 * Keeps loaded classes and created instances in a static map keyed by class name, so later lookups
 * can reuse them. getClass loads a class and stores an entry with no instance. getObject returns a
 * cached instance if there is one. Otherwise it uses the cached class, or loads, instantiates and
 * stores both. Failures print a stack trace and return null, and cleanCache empties the map so the
 * next call loads again.
 */
package com.zenrotor.sdkpay.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付反射缓存帮助类
 */

public class ReflectCacheHelp {
    // <类名,反射缓存>
    private static Map<String, ReflectCache> reflectCacheMap = new HashMap<String, ReflectCache>();

    // 支付实现类对象缓存
    public static class ReflectCache {
        public String className;
        public Class clazz;
        public Object object;

        public ReflectCache(String className, Class clazz, Object object) {
            this.className = className;
            this.clazz = clazz;
            this.object = object;
        }
    }


    /**
     * 获取Class
     */
    public static Class getClass(String className, ClassLoader classLoader) {
        try {
            // Passing true runs the class's static initializers. The put replaces any existing
            // entry, even one that holds an instance.
            Class clazz = Class.forName(className, true, classLoader);

            reflectCacheMap.put(className, new ReflectCache(className, clazz, null));

            return clazz;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取类的对象
     * 已缓存对象时直接返回该对象,否则由缓存的Class新建
     */
    public static Object getObject(String className, ClassLoader classLoader) {
        try {
            Object object = null;
            ReflectCache reflectCache = reflectCacheMap.get(className);
            if (reflectCache != null) {
                // An entry made by getClass has no object, so each call makes a new instance and
                // does not store it.
                if (reflectCache.object != null)
                    object = reflectCache.object;
                else
                    object = reflectCache.clazz.newInstance();
            } else {
                Class clazz = Class.forName(className, true, classLoader);
                // This needs an accessible no-argument constructor; if it fails, nothing is stored
                // and null is returned.
                object = clazz.newInstance();
                reflectCacheMap.put(className, new ReflectCache(className, clazz, object));
            }
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Drops every entry, so later calls load classes again.
     */
    public static void cleanCache() {
        reflectCacheMap.clear();
    }
}
