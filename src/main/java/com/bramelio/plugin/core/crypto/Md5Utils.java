/*
 * Computes the lowercase hexadecimal MD5 digest of a string's UTF-8 bytes, and gives null for a
 * null input.
 */
package com.bramelio.plugin.core.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5系列工具类
 */
public final class Md5Utils {


    /**
     * 计算字符串的MD5十六进制摘要，计算失败时原样返回
     */
    public static String md5(String in) {
        if (in == null) {
            return null;
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(in.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            return in;
        } catch (UnsupportedEncodingException e) {
            return in;
        }
        // MD5 always yields 16 bytes, so a successful result is 32 hex characters.
        byte[] md5sum = md5.digest();
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < md5sum.length; i++) {
            // Masking with 0xFF keeps negative bytes from being sign-extended, and single-digit
            // values get a leading zero so every byte stays two characters wide: byte 0x0a
            // converts to "a" and is appended as "0a".
            if (Integer.toHexString(0xFF & md5sum[i]).length() == 1) {
                hexString.append("0").append(
                        Integer.toHexString(0xFF & md5sum[i]));

            } else {
                hexString.append(Integer.toHexString(0xFF & md5sum[i]));
            }
        }
        return hexString.toString();
    }

}
