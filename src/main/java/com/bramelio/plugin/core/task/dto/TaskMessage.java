/*
 * Holds one task result as public mutable fields: a status value, response and error codes, a
 * message and a string-to-string map.
 */
package com.bramelio.plugin.core.task.dto;

import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;

import java.util.HashMap;

/**
 * 任务结果
 */
public class TaskMessage {

    public BASIC_STATUS_CODE status;
    public String respCode;
    public String errorCode;
    public String respMsg;
    public HashMap<String, String> mask;
}
