/*
 * Maps the single constant SUCCESS to its fixed code text, which getCode returns unchanged.
 */
package com.bramelio.plugin.conf.flags;

/**
 * 网关应答码
 */
public enum BRAMELIO_STATUS_CODE {
    SUCCESS("A001");

    private final String code;

    BRAMELIO_STATUS_CODE(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
