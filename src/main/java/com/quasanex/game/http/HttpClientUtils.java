/*
 * Supplies one process-wide OkHttpClient built with BaseRequestInterceptor, created lazily through
 * the holder-class idiom, so every caller shares the same client and its connection pool.
 */
package com.quasanex.game.http;

import com.quasanex.game.http.interceptor.BaseRequestInterceptor;

import okhttp3.OkHttpClient;

/**
 * 网络请求的OkHttpClient
 */

public class HttpClientUtils {

    private static class SingletonHolder {
        private static final HttpClientUtils instance = new HttpClientUtils();
    }

    public static HttpClientUtils getInstance() {
        return SingletonHolder.instance;
    }

    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(new BaseRequestInterceptor())
            .build();

    public OkHttpClient getHttpClient() {
        return httpClient;
    }
}
