/*
 * Builds the gateway and query URLs by appending a fixed path to a root that is read from a system
 * property on every call, so a changed property takes effect on the next URL.
 */
package com.bramelio.plugin.conf;

/**
 * 网关地址，根地址取系统属性 bramelio.base_url，默认本机
 */
public final class UrlConfig {

    private static String baseUrl() {
        return System.getProperty("bramelio.base_url", "http://127.0.0.1:8080");
    }

    public static String getGatewayUrl() {
        return baseUrl() + "/gateway";
    }

    public static String getQueryUrl() {
        return baseUrl() + "/query";
    }
}
