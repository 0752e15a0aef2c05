/*
 * Computes the MD5 digest of a string and renders it as lowercase hexadecimal, two digits per
 * byte, so a non-null result has 32 characters.
 */
package com.quasanex.game.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public static final String TAG = "MD5";

    /**
     * 使用md5算法计算摘要，返回十六进制字符串
     */
    public static String md5(String plainText) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, and a null plainText throws here.
            md.update(plainText.getBytes());
            byte[] b = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Signed bytes are shifted into 0..255 and padded, so byte -1 becomes 255 and
                // gives "ff", and byte 10 gives "0a".
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }

            result = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
