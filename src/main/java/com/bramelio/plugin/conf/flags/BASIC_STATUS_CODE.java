/*
 * Pairs each task outcome with a fixed string code: success "0", error "1" and network timeout
 * "2".
 */
package com.bramelio.plugin.conf.flags;

/**
 * 任务处理结果状态
 */
public enum BASIC_STATUS_CODE {
    HANDLE_SUCCESS("0"),
    HANDLE_ERROR("1"),
    HANDLE_NET_TIME_OUT("2");

    private final String code;

    BASIC_STATUS_CODE(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
