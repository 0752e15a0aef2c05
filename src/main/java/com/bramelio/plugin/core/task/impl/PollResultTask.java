/*
 * Polls a payment gateway for a transaction's result and turns the signed reply into a TaskMessage
 * through the BaseTask result helpers. execute encrypts the request once with the configured RSA
 * public key and posts it through requestWithRetry. It verifies the reply's signature, then either
 * returns an error, returns success or calls itself again. Network failures and pending trade
 * statuses share one retryCount, so the instance makes at most three attempts in total. Any
 * exception is reported and becomes a timeout result.
 */
package com.bramelio.plugin.core.task.impl;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.bramelio.plugin.conf.KeyConfig;
import com.bramelio.plugin.conf.CrashReporter;
import com.bramelio.plugin.conf.UrlConfig;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.conf.flags.BRAMELIO_STATUS_CODE;
import com.bramelio.plugin.core.crypto.RsaEncryptor;
import com.bramelio.plugin.core.crypto.RsaVerifier;
import com.bramelio.plugin.core.task.TaskCallback;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.LogUtils;
import com.bramelio.plugin.manager.protocol.ProtocolManager;
import com.bramelio.plugin.utils.HttpUtils;

import java.util.HashMap;

/**
 * 支付结果查询任务
 */
public final class PollResultTask extends BaseTask {

    /**
     * Counts the extra attempts made by execute, for both null responses and re-polls. It is only
     * ever incremented, so the limit of two applies to the whole life of the instance.
     */
    private int retryCount;
    //是否加密过
    private boolean encrypted;


    public PollResultTask(TaskCallback callback) {
        super(callback);
    }

    /**
     * An interrupt is logged and swallowed, so the caller goes on as if the full delay had passed.
     */
    private static void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            LogUtils.w("延迟时间方法异常");
        }
    }

    @Override
    protected final boolean isFailed(HashMap mask) {
        // Returns true whenever responseCode differs from the SUCCESS status code; the mask must
        // contain that key.
        return !((String) mask.get("responseCode")).equals(BRAMELIO_STATUS_CODE.SUCCESS.getCode());
    }

    @Override
    protected final String prepareData(String... args) {
        return null;
    }

    @Override
    protected final String requestWithRetry(String url, String data) {

        String response = null;
        int retry = 0;
        // The body runs for retry == 0 only, so this makes one HTTP attempt; the repeating is done
        // by execute.
        for (; retry <= 0; retry++) {
            response = HttpUtils.sendRequest(url, data);
            // Both a null reply and this fixed failure text count as no response, and lead to a
            // one-second pause and a null result.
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
        try {
            callback.showProgress("查询交易结果...");
            String param = args[0];
            // The recursive calls below pass the already encrypted param back in, and the flag
            // stops it being encrypted a second time.
            if (!encrypted) {
                param = RsaEncryptor.encryptByPublicKey(KeyConfig.getPublicKey(), param.getBytes());
                encrypted = true;
            }
            LogUtils.i("请求的原始报文 = " + param);
            String response = requestWithRetry(UrlConfig.getGatewayUrl(), param);
            if (response == null) {
                // Example with the network always down: call 1 sets retryCount to 1 and sleeps 100
                // ms, call 2 sets it to 2 and sleeps 200 ms, and call 3 returns timeoutResult
                // after three requests.
                if (retryCount < 2) {
                    retryCount++;
                    sleep(retryCount * 100);
                    return execute((String) param);
                } else {
                    return timeoutResult();
                }
            }

            HashMap<String, String> mask = ProtocolManager.parseResponse(response);
            String unsignText = ProtocolManager.buildSignText(mask);
            //验签
            LogUtils.i("验签的报文 = " + unsignText);
            // The signature is checked against the text rebuilt from the parsed fields, using the
            // same public key that encrypted the request.
            boolean flag = RsaVerifier.verify(unsignText, mask.get("signature"), KeyConfig.getPublicKey());
            if (flag) {
                String responseCode = (String) mask.get("responseCode");
                String libTradeStatus = (String) mask.get("tradeStatus");
                if (!"A001".equals(responseCode)) {
                    return errorFromMask(mask);
                }
                // For these statuses the gateway is polled again after 200 ms. Once retryCount
                // reaches 2, the latest reply is returned as success even if it still has one of
                // these statuses.
                if ("A003".equals(libTradeStatus) || "A004".equals(libTradeStatus)) {
                    if (retryCount >= 2) {
                        return successResult(mask);
                    }
                    sleep(200);
                    retryCount++;
                    return execute((String) param);
                }
                return successResult(mask);
            } else {
                //验签失败
                return errorResult(BRAMELIO_ERROR_CODE.PE011.name(), BRAMELIO_ERROR_CODE.PE011.getErrorMsg());
            }
        } catch (Exception e) {
            // Exceptions from encryption, parsing or verification are printed and handed to
            // CrashReporter, and the caller sees a timeout rather than the exception.
            ThrowableExtension.printStackTrace(e);Thread.currentThread();CrashReporter.report(e);
            return timeoutResult();
        }
    }
}
