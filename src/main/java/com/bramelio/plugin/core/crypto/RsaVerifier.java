/*
 * Checks a Base64 SHA1withRSA signature over a string's UTF-8 bytes, using a Base64 X.509 public
 * key.
 */
package com.bramelio.plugin.core.crypto;

import android.util.Base64;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA验签
 */
public final class RsaVerifier {

    /**
     * 使用X509格式的公钥验证SHA1WithRSA签名，出现异常时返回false
     */
    public static boolean verify(String data, String signature, String publicKey) {
        // The initial true is always replaced, either by the verification outcome or by false in
        // the catch block.
        boolean result = true;
        try {
            // 初始化公钥
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] decodedBytes = Base64.decode(publicKey,Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodedBytes);
            PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);
            // 签名计算
            Signature signetcheck = Signature.getInstance("SHA1WithRSA");
            signetcheck.initVerify(pubKey);
            signetcheck.update(data.getBytes("UTF-8"));
            // 验证签名，返回验证结果
            result = signetcheck.verify(Base64.decode(signature,Base64.DEFAULT));

        } catch (Exception e) {
            result = false;ThrowableExtension.printStackTrace(e);
        }
        return result;
    }
}
