/*
 * Posts a UTF-8 body to a URL and returns the response body as a UTF-8 string, turning every
 * failure into null.
 */
package com.bramelio.plugin.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP通讯工具
 */
public final class HttpUtils {

    /**
     * POST 发送报文，返回应答内容；通讯失败或非200时返回null
     */
    public static String sendRequest(String url, String data) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // A stalled connect fails after 10 s and a stalled read after 30 s; the timeout
            // exception is caught below and becomes null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(data.getBytes("UTF-8"));
            out.close();
            // Any status other than 200, including other 2xx codes, returns null without reading
            // the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies the body in 4 KB chunks until read returns -1; it is decoded only once at the
            // end, so a multi-byte character split across chunks stays whole.
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns and exceptions.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
