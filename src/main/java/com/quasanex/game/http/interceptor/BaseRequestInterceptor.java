/*
 * Adds three common headers to every outgoing OkHttp request. For POST form bodies and GET
 * queries, it merges the request's own parameters with the device info map and signs them with an
 * MD5 over the method, path, sorted parameters, client key and SDK public key. It then sends the
 * rebuilt request with an added "sign" parameter. Because a TreeMap holds the parameters, the
 * signed string and the sent parameters share the same key order. Other methods, and POST bodies
 * that are not forms, only get the headers.
 */
package com.quasanex.game.http.interceptor;

import com.blankj.utilcode.util.Utils;
import com.quasanex.game.http.PhoneInfoMap;
import com.quasanex.game.util.LoginControl;
import com.quasanex.game.util.MD5;
import com.game.sdk.SdkNativeConstant;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseRequestInterceptor implements Interceptor {
    private static final String TAG = "BaseRequestInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        Headers.Builder headPB = request.headers().newBuilder();
        Map<String, String> headMap = getCommonHeaderMap();
        if (headMap != null && !headMap.isEmpty()) {
            for (Map.Entry<String, String> entry : headMap.entrySet()) {
                // Headers.Builder.add appends rather than replaces, so a header already on the
                // request with the same name is kept and a second copy is added. A null value is
                // sent as an empty string.
                headPB.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            Headers newHead = headPB.build();
            requestBuilder.headers(newHead);
        }

        URI uri = request.url().uri();

        //网络设置
        //添加拦截器  目的为了实现 sign 的参数
        if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            if (body != null && body instanceof FormBody) {
                FormBody fb = (FormBody) body;
                TreeMap<String, String> params = new TreeMap<>();

                int count = fb.size();
                for (int i = 0; i < count; i++) {
                    // Repeated form field names collapse into one entry, and the last value wins.
                    params.put(fb.name(i), fb.value(i));
                }
                // Device info is merged after the form fields, so a device key overwrites a form
                // field of the same name in both the signature and the sent body.
                params.putAll(PhoneInfoMap.getInstance().getPhoneInfo());
                Map<String, String> formMap = BaseRequestInterceptor.getSignParamMap("POST", uri.getPath(), params);
                if (formMap != null) {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    for (Map.Entry<String, String> entry : formMap.entrySet()) {
                        formBuilder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                    }
                    RequestBody formBody = formBuilder.build();
                    requestBuilder.method(request.method(), formBody);
                }
            }
        } else if ("GET".equals(request.method())) {
            HttpUrl httpUrl = request.url();
            TreeMap<String, String> params = new TreeMap<>();
            Set<String> parameterNames = httpUrl.queryParameterNames();
            for (String parameterName : parameterNames) {
                // queryParameter returns only the first value of a repeated name, so later values
                // are dropped from both the signature and the rebuilt URL.
                params.put(parameterName, httpUrl.queryParameter(parameterName));
            }

            //公共参数
            params.putAll(PhoneInfoMap.getInstance().getPhoneInfo());
            String sign = BaseRequestInterceptor.getSign("GET", uri.getPath(), params);
            params.put("sign", sign);

            String url = httpUrl.toString();
            StringBuilder urlSb = new StringBuilder();
            int index = url.indexOf("?");
            // The old query is cut off so that the sorted, signed parameters fully replace it
            // instead of being appended after it.
            if (index > 0) {
                url = url.substring(0, index);
            }
            urlSb.append(url);
            urlSb.append("?");
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlSb = urlSb.append(urlEncode(entry.getKey())).append("=").append(urlEncode(entry.getValue() == null ? "" : entry.getValue())).append("&");
            }
            // The trailing "&" left by the loop is removed before the URL is set.
            requestBuilder.url(urlSb.toString().endsWith("&") ? urlSb.substring(0, urlSb.lastIndexOf("&")) : url).build();
        }
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }

    public static Map<String, String> getSignParamMap(String method, String url, TreeMap<String, String> postParamMap) {
        String sign = getSign(method, url, postParamMap);
        // The caller's map is changed in place and returned. The sign is computed before it is
        // added, so it is never part of its own input.
        postParamMap.put("sign", sign);
        return postParamMap;
    }

    /**
     * 获取签名
     *
     * @param url          请求地址
     * @param postParamMap post键值对
     */
    private static String getSign(String method, String url, TreeMap<String, String> postParamMap) {

        // A leading slash is dropped, so "/api/login" is signed as "api/login".
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        StringBuilder sb = new StringBuilder(method);
        sb.append("&");
        sb.append(urlEncode(url));

        StringBuilder param = new StringBuilder();

        // Values are joined raw here and the whole string is encoded once below. For example,
        // {a=1, b=x y} gives "a=1&b=x y", which becomes "a%3D1%26b%3Dx%20y".
        for (Map.Entry<String, String> entry : postParamMap.entrySet()) {
            param.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue() == null ? "" : entry.getValue())
                    .append("&");
        }

        String paramStr = param.toString();
        if (paramStr.endsWith("&")) {
            paramStr = paramStr.substring(0, paramStr.length() - 1);
        }

        sb.append("&")
                .append(urlEncode(paramStr))
                .append("&")
                .append(PhoneInfoMap.getInstance().getClientKey())
                .append("&")
                .append(SdkNativeConstant.RSA_PUBLIC_KEY);

        return MD5.md5(sb.toString());
    }

    private static String urlEncode(String str) {
        try {
            // URLEncoder does form encoding, which writes a space as "+" and leaves "*" as is. The
            // replacements turn these into "%20" and "%2A". If encoding fails, an empty string is
            // returned.
            return URLEncoder.encode(str, "utf-8").replace("+", "%20").replace(
                    "*", "%2A");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private Map<String, String> getCommonHeaderMap() {
        Map<String, String> headMap = new HashMap<>();
        // Sends the app locale's language code, such as "en".
        headMap.put("HS-Lang", Utils.getApp().getResources().getConfiguration().locale.getLanguage());
        headMap.put("HS-Token", LoginControl.getUserToken());
        headMap.put("HS-Device-Type", "andapp");
        return headMap;
    }

}
