/*
 * Lets a running task pass progress text back to its caller, one message per call.
 */
package com.bramelio.plugin.core.task;

/**
 * 任务回调
 */
public interface TaskCallback {

    void showProgress(String msg);
}
