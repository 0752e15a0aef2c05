/*
 * Queries a transaction's result from the query URL and maps the form-encoded reply onto one
 * TaskMessage that the instance owns. execute sends the caller's string unchanged and parses the
 * reply. It re-queries on a null reply or on transStatus A003/A004, up to two extra attempts
 * counted by retryCount. Otherwise it fills the message as success, as a network timeout, or as an
 * error built from responseMsg.
 */
package com.bramelio.plugin.core.task.impl;

import com.bramelio.plugin.conf.UrlConfig;
import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;
import com.bramelio.plugin.core.task.TaskCallback;
import com.bramelio.plugin.core.task.impl.handler.TaskHandler;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.LogUtils;
import com.bramelio.plugin.manager.protocol.ProtocolManager;
import com.bramelio.plugin.utils.HttpUtils;
import com.bramelio.plugin.utils.StringUtils;

import java.util.HashMap;

/**
 * 查询交易结果任务
 */
public final class QueryResultTask implements TaskHandler {

    private TaskCallback callback = null;
    /**
     * Every outcome mutates and returns this same object, so fields set by an earlier result stay
     * unless a later path overwrites them.
     */
    private TaskMessage message = null;
    private ProtocolManager manager = null;

    private int retryCount;


    public QueryResultTask(TaskCallback callback) {
        this.callback = callback;
        this.message = new TaskMessage();
        this.manager = ProtocolManager.getInstance();
    }
    private static void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            LogUtils.w("延迟时间方法异常");
        }
    }

    /**
     * Sets status, respCode and mask; errorCode and respMsg are left as they were.
     */
    private TaskMessage successResult(HashMap mask) {
        String responseCode = (String) mask.get("responseCode");
        message.status = BASIC_STATUS_CODE.HANDLE_SUCCESS;
        message.respCode = responseCode;
        message.mask = mask;
        return message;
    }

    /**
     * Makes a single HTTP attempt. A null reply or the fixed failure text gives null after a
     * one-second pause.
     */
    private static String requestWithRetry(String url, String data) {

        String response = null;
        int retry = 0;
        for (; retry <= 0; retry++) {
            response = HttpUtils.sendRequest(url, data);
            if (response != null && !response.equals("中小开发者HTTPS服务通讯失败")) {
                LogUtils.i("接收到原报文: " + response);
                return response;
            }
            LogUtils.i("重发消息次数:" + 1);
            try {
				Thread.sleep(1 * 1000L);
			} catch (InterruptedException e) {
				// 忽略中断
			}
        }
        return null;
    }

    @Override
    public final TaskMessage execute(String... args) {

        callback.showProgress("查询交易结果...");


        String param = args[0];
        String result = requestWithRetry(UrlConfig.getQueryUrl(), param);
        if (result == null) {
            // Example: two null replies raise retryCount to 1 and then 2, with sleeps of 100 ms
            // and 200 ms; a third null reply yields the PE002 timeout.
            if (retryCount < 2) {
                retryCount++;
                sleep(retryCount * 100);
                return execute((String) param);
            } else {
                message.status = BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT;
                message.respCode = BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT.getCode();
                message.errorCode = "PE002";
                message.respMsg = "网络通讯超时";
                return message;
            }
        }

        // The map must hold responseCode, and transStatus whenever responseCode is not A002, or
        // the equals calls below throw.
        HashMap mask = StringUtils.parseFormString(result, true);

        // The success paths store this copy as message.mask, while the error path stores the
        // parsed map itself.
        HashMap response = new HashMap();
        response.putAll(mask);
        String responseCode = (String) mask.get("responseCode");
        String libTradeStatus = (String) mask.get("transStatus");

        if (!responseCode.equals("A002")) {
            // A002 表示请求异常

            // 交易状态为A003或A004时重新查询
            if (libTradeStatus.equals("A003") || libTradeStatus.equals("A004")) {
                if (retryCount >= 2) {
                    return successResult(response);
                }
                sleep(200);
                retryCount++;
                return execute(param);
            }
            return successResult(response);
        } else {
            responseCode = (String) mask.get("responseCode");
            String[] strings;
            // In this branch responseCode is always A002, so the choice depends only on whether
            // responseMsg is present.
            if (responseCode.equals("A002") && mask.containsKey("responseMsg")) {
                String temp = (String) mask.get("responseMsg");
                strings = temp.split("#");
            } else {
                strings = new String[]{"A002", "未知错误"};
            }
            message.status = BASIC_STATUS_CODE.HANDLE_ERROR;
            message.respCode = responseCode;
            message.errorCode = strings[0];
            // responseMsg "X#Y" gives errorCode X and respMsg Y; "X" with no '#' uses X for both.
            message.respMsg = strings.length > 1 ? strings[1] : strings[0];
            message.mask = mask;
            return message;
        }

    }



}
