/*
 * Encrypts bytes with an RSA public key given as Base64 X.509 text, splitting the input into
 * PKCS#1-padded chunks and returning the joined ciphertext as Base64. The constants set the chunk
 * limits: a 2048-bit block holds 256 bytes of ciphertext and at most 245 bytes of plaintext.
 */
package com.bramelio.plugin.core.crypto;

import android.util.Base64;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密工具类
 */
public final class RsaEncryptor {



    private static int KEY_SIZE = 2048;

    private static int BLOCK_SIZE = KEY_SIZE / 8;

    private static String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * PKCS#1 v1.5 padding takes 11 bytes of each block, so the plaintext limit is 256 − 11 = 245.
     */
    private static int PADDING_SIZE = 11;

    private static int MAX_PLAIN_BLOCK_SIZE = BLOCK_SIZE - PADDING_SIZE;

    /**
     * 使用公钥对数据分块加密，返回Base64编码结果，失败时返回null
     */
    public static String encryptByPublicKey(String publicKey, byte[] plainData) {
        Cipher cipher = null;
        ByteArrayOutputStream outputStream = null;
        // Ceiling division sizes the buffer: 500 bytes gives 500/245 = 2 plus 1 for the remainder
        // of 10, so 3 blocks and 768 bytes. An empty array gives 0 blocks and an empty Base64
        // result, while a null array throws here, outside the try.
        int blockCount = plainData.length / MAX_PLAIN_BLOCK_SIZE + ((plainData.length % MAX_PLAIN_BLOCK_SIZE != 0) ? 1 : 0);
        outputStream = new ByteArrayOutputStream(blockCount * BLOCK_SIZE);
        try {

            cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] decodedBytes = Base64.decode(publicKey,Base64.DEFAULT);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodedBytes);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(x509KeySpec));
            int blockCopyPos = 0;
            while (blockCopyPos < plainData.length) {
                // Every chunk is 245 bytes except the last, which takes what is left, so the
                // 500-byte case encrypts 245, 245 and 10 bytes.
                int copyLen = plainData.length - blockCopyPos >= MAX_PLAIN_BLOCK_SIZE ? MAX_PLAIN_BLOCK_SIZE : plainData.length - blockCopyPos;
                outputStream.write(cipher.doFinal(plainData, blockCopyPos, copyLen));
                blockCopyPos += MAX_PLAIN_BLOCK_SIZE;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {ThrowableExtension.printStackTrace(e);

            }
        }
        return Base64.encodeToString(outputStream.toByteArray(),Base64.DEFAULT);
    }

}
