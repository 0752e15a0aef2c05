/*
 * Returns the gateway public key from a system property, or null when that property is unset.
 */
package com.bramelio.plugin.conf;

/**
 * 网关公钥(X509, Base64)，取系统属性 bramelio.public_key
 */
public final class KeyConfig {

    public static String getPublicKey() {
        return System.getProperty("bramelio.public_key");
    }
}
