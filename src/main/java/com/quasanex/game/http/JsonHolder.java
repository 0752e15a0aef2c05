/*
 * Provides one shared Gson instance behind a lazy singleton, and exposes it directly or through
 * toJson and fromJson helpers. Every caller gets the same configuration.
 */
package com.quasanex.game.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 解析类单例
 */
public class JsonHolder {

    /**
     * The JVM initializes this nested class on the first getInstance call, which creates the
     * instance exactly once without explicit locking.
     */
    private static class SingletonHolder {
        private static JsonHolder instance = new JsonHolder();
    }

    private JsonHolder() {
    }

    public static JsonHolder getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * With HTML escaping off, characters such as < and & are written literally. Inner-class
     * serialization is off, so instances of non-static inner classes are left out of the output.
     */
    private Gson gson = new GsonBuilder().disableHtmlEscaping().disableInnerClassSerialization().create();

    public Gson getJsonParser(){
        return gson;
    }
    /**
     * 将对象转成json串
     *
     * */
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    /**
     * 解析json到指定的泛型中
     *
     * */
    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
