/*
 * Runs the request flow shared by tasks. execute shows progress, gets the raw reply from the
 * subclass's prepareData, parses it as a form string and maps it through isFailed to errorFromMask
 * or successResult, with a null reply becoming the timeout result. Every result builder fills and
 * returns the one TaskMessage created in the constructor, and requestWithRetry sends data over
 * HTTP for subclasses.
 */
package com.bramelio.plugin.core.task.impl;

import android.text.TextUtils;

import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.conf.flags.BRAMELIO_STATUS_CODE;
import com.bramelio.plugin.core.task.TaskCallback;
import com.bramelio.plugin.core.task.impl.handler.TaskHandler;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.LogUtils;
import com.bramelio.plugin.manager.protocol.ProtocolManager;
import com.bramelio.plugin.utils.HttpUtils;
import com.bramelio.plugin.utils.StringUtils;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Task基类
 */
public abstract class BaseTask implements TaskHandler {

    protected TaskCallback callback = null;
    protected ProtocolManager manager = null;

    /**
     * Reused by every result method. successResult does not reset errorCode or respMsg, so values
     * written by an earlier error on the same task remain.
     */
    private TaskMessage message = null;

    public BaseTask(TaskCallback callback) {
        this.callback = callback;
        this.message = new TaskMessage();
        this.manager = ProtocolManager.getInstance();
    }

    /**
     * Splits error text at '#' into a code and a message. Text without '#' is prefixed with the
     * response code if there is one, so ("A002", "余额不足") gives ["A002", "余额不足"]. Text that does
     * not split into exactly two parts, such as "a#b#c", or "A002#" because split drops the
     * trailing empty part, falls back to PE011 with the whole, possibly prefixed, text.
     */
    private static String[] parseErrorPair(String responseCode, String temp) {
        if (!temp.contains("#")) {
            if (!TextUtils.isEmpty(responseCode)) {
                temp = responseCode + "#" + temp;
            }
        }
        String[] result = temp.split("#");
        if (result.length != 2) {
            result = new String[]{BRAMELIO_ERROR_CODE.PE011.name(), temp};
        }
        return result;
    }

    protected final TaskMessage errorResult(String errorCode, String errorMsg) {
        message.status = BASIC_STATUS_CODE.HANDLE_ERROR;
        message.respCode = BASIC_STATUS_CODE.HANDLE_ERROR.getCode();
        message.errorCode = errorCode;
        message.respMsg = errorMsg;
        return message;
    }

    protected final TaskMessage errorFromMask(HashMap mask) {
        String responseCode = (String) mask.get("responseCode");
        String[] strings;
        if (responseCode.equals("A002") ? mask.containsKey("responseMsg") : mask.containsKey("responseMsg")) {
            // The message is URL-decoded before splitting, so an encoded %23 still acts as the
            // separator.
            strings = parseErrorPair(responseCode, URLDecoder.decode((String) mask.get("responseMsg")));
        } else {
            strings = new String[]{BRAMELIO_ERROR_CODE.PE011.name(), "未知错误"};
        }
        message.status = BASIC_STATUS_CODE.HANDLE_ERROR;
        message.respCode = responseCode;
        message.errorCode = strings[0];
        message.respMsg = strings[1];
        message.mask = mask;
        return message;
    }

    @Override
	public TaskMessage execute(String... args) {
        callback.showProgress("订单处理中...");
        // A null reply is treated as a network timeout and skips parsing.
        String s = prepareData(args);
        if (s == null) {
            return timeoutResult();
        }
        HashMap mask = StringUtils.parseFormString(s, true);
        if (isFailed(mask)){
        	return errorFromMask(mask);
        }
        else{
        	return successResult(mask);
        }
      
    }

    protected final TaskMessage successResult(HashMap mask) {
        String responseCode = (String) mask.get("responseCode");
        message.status = BASIC_STATUS_CODE.HANDLE_SUCCESS;
        message.respCode = responseCode;
        message.mask = mask;
        return message;
    }

    /**
     * 进行请求报文处理
     *
     * @param args 参数
     * @return 处理后的参数
     */
    protected abstract String prepareData(String... args);

    /**
     * 是否失败,子类可覆盖此方法实现独特逻辑
     *
     * @param mask mask
     * @return true或者false
     */
    protected boolean isFailed(HashMap mask) {
        // Any responseCode other than the success code counts as failure, and a missing
        // responseCode throws here.
        return !((String) mask.get("responseCode")).equals(BRAMELIO_STATUS_CODE.SUCCESS.getCode());
    }

    /**
     * 封装超时结果
     */
    protected final TaskMessage timeoutResult() {
        message.status = BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT;
        message.respCode = BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT.getCode();
        message.errorCode = "PE002";
        message.respMsg = "网络通讯超时";
        return message;
    }

    protected String requestWithRetry(String url, String data) {

        String response = null;
        int retry = 0;
        // The condition retry <= 0 allows only the pass with retry 0, so one request is sent.
        // After a null or failed reply the method waits one second and leaves the loop.
        for (; retry <= 0; retry++) {
            LogUtils.i("url = " + url + "     data = " + data);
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
        // The HTTPS failure text is mapped to null, so callers treat it like no reply.
        if ("中小开发者HTTPS服务通讯失败".equals(response)) {
            return null;
        }
        return response;
    }


}
