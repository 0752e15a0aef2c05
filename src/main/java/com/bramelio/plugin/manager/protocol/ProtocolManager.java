/*
 * Builds and reads the gateway's form-encoded messages. An order string gets the payment interface
 * code prefixed, a response is split into a map with raw values, and buildSignText rebuilds from
 * that map the exact text the signature covers. The class keeps no state.
 */
package com.bramelio.plugin.manager.protocol;

import com.bramelio.plugin.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 网关报文协议: 请求为表单串，应答为表单串加 signature
 */
public final class ProtocolManager {

    private static final ProtocolManager INSTANCE = new ProtocolManager();

    public static ProtocolManager getInstance() {
        return INSTANCE;
    }

    /**
     * 商户订单串加上支付接口码
     */
    public static String buildFullOrder(String mergeOrder) {
        return "interfaceCode=SK001&" + mergeOrder;
    }

    /**
     * 应答串解析，值保持原样以便验签
     */
    public static HashMap<String, String> parseResponse(String response) {
        return StringUtils.parseFormString(response, false);
    }

    /**
     * 除 signature 外的字段按键名排序拼成 k=v&k=v
     */
    public static String buildSignText(HashMap<String, String> mask) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys in natural String order, so the text does not depend on
        // HashMap order; e.g. {b=2, signature=x, a=1} gives a=1&b=2.
        for (Map.Entry<String, String> e : new TreeMap<>(mask).entrySet()) {
            if (!"signature".equals(e.getKey())) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return sb.toString();
    }
}
