/*
 * Error codes that each carry a message text; PE011 carries the message for a failed signature
 * check.
 */
package com.bramelio.plugin.conf.flags;

/**
 * SDK错误码
 */
public enum BRAMELIO_ERROR_CODE {
    PE011("验签失败");

    private final String errorMsg;

    BRAMELIO_ERROR_CODE(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
