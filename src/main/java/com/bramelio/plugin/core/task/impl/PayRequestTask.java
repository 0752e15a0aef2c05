/*
 * Sends a payment request outside the base prepareData flow. It builds the full order from the
 * merged order in args[0], encrypts it with the configured RSA public key, posts it to the gateway
 * and verifies the reply's signature before mapping the reply to a success or error TaskMessage.
 * It shows no progress message, and any Throwable is reported and answered with the timeout
 * result.
 */
package com.bramelio.plugin.core.task.impl;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.bramelio.plugin.conf.CrashReporter;
import com.bramelio.plugin.conf.KeyConfig;
import com.bramelio.plugin.conf.UrlConfig;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.conf.flags.BRAMELIO_STATUS_CODE;
import com.bramelio.plugin.core.crypto.RsaEncryptor;
import com.bramelio.plugin.core.crypto.RsaVerifier;
import com.bramelio.plugin.core.task.TaskCallback;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.LogUtils;
import com.bramelio.plugin.manager.protocol.ProtocolManager;
import com.bramelio.plugin.utils.StringUtils;

import java.util.HashMap;

/**
 * 支付请求任务
 */
public final class PayRequestTask extends BaseTask {


    public PayRequestTask(TaskCallback callback) {
        super(callback);
    }

    @Override
    protected final String prepareData(String... args) {
        // This class's own execute never calls this, because it replaces the base flow.
        return null;
    }

    @Override
    public final TaskMessage execute(String... args) {
        try {
            String mergeOrder = args[0];
            LogUtils.i("调用了SK001接口");
            String fullOrder = ProtocolManager.buildFullOrder(mergeOrder);
            String encrypted = RsaEncryptor.encryptByPublicKey(KeyConfig.getPublicKey(), fullOrder.getBytes());
            LogUtils.i("请求的原始报文 = " + encrypted);
            String message = requestWithRetry(UrlConfig.getGatewayUrl(), encrypted);
            if (StringUtils.isBlank(message)) {
                return timeoutResult();
            }
            HashMap<String, String> mask = ProtocolManager.parseResponse(message);
            String unsignText = ProtocolManager.buildSignText(mask);
            //验签
            LogUtils.i("验签的报文 = " + unsignText);
            // The signed text is rebuilt from the parsed fields, and the signature is checked
            // against the same public key that was used for encryption.
            boolean flag = RsaVerifier.verify(unsignText, mask.get("signature"), KeyConfig.getPublicKey());
            if (flag) {
                //验签通过
                LogUtils.i("收到的报文 = " + message);
                String responseCode = mask.get("responseCode");
                // Only the success code leads to successResult, and any other code goes through
                // errorFromMask.
                if (StringUtils.isEquals(BRAMELIO_STATUS_CODE.SUCCESS.getCode(), responseCode)) {
                    return successResult(mask);
                }
                return errorFromMask(mask);
            } else {
                //验签失败
                return errorResult(BRAMELIO_ERROR_CODE.PE011.name(), BRAMELIO_ERROR_CODE.PE011.getErrorMsg());
            }
        } catch (Throwable e) {
            ThrowableExtension.printStackTrace(e);Thread.currentThread();CrashReporter.report(e);
            return timeoutResult();
        }
    }


}
