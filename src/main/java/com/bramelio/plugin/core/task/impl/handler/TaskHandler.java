/*
 * Runs one task from variable string arguments and returns the outcome as a TaskMessage.
 */
package com.bramelio.plugin.core.task.impl.handler;

import com.bramelio.plugin.core.task.dto.TaskMessage;

/**
 * 任务处理接口
 */
public interface TaskHandler {

    TaskMessage execute(String... args);
}
