/* Stand-in for the bramelio pay gateway (a billing service that can't be had): a plain JDK HTTP server on
 * 127.0.0.1 (free port) with its own RSA key pair. /gateway takes the SDK's RSA-encrypted form requests
 * (interfaceCode SK001 = create order, SK002 = poll) and answers signed form strings; /query answers plain ones.
 * Every order is unpaid (status A004) until a test calls markPaid; bad parameters or unknown orders are refused
 * (responseCode A002, responseMsg "code#msg"). Point the SDK at it with the system properties
 * bramelio.base_url = baseUrl() and bramelio.public_key = publicKey(). */
package com.bramelio.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

public final class GatewayStandIn {

    private final KeyPair keys;
    private final HttpServer server;
    private final Map<String, Boolean> paid = new ConcurrentHashMap<>();

    public GatewayStandIn() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        keys = gen.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gateway", ex -> reply(ex, signed(gateway(read(ex)))));
        server.createContext("/query", ex -> reply(ex, form(order(parse(new String(read(ex), "UTF-8")), "transStatus"))));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public void markPaid(String orderId) {
        paid.replace(orderId, true);
    }

    public void stop() {
        server.stop(0);
    }

    private TreeMap<String, String> gateway(byte[] body) {
        Map<String, String> req;
        try {
            byte[] enc = Base64.getMimeDecoder().decode(body);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < enc.length; i += 256) {
                plain.write(cipher.doFinal(enc, i, Math.min(256, enc.length - i)));
            }
            req = parse(plain.toString("UTF-8"));
        } catch (Exception e) {
            return refusal("PE001#报文解密失败");
        }
        String code = req.get("interfaceCode");
        if ("SK001".equals(code)) {
            String amount = req.get("amount");
            if (req.get("orderId") == null || amount == null || !amount.matches("[1-9][0-9]*")) {
                return refusal("PE003#参数错误");
            }
            paid.putIfAbsent(req.get("orderId"), false);
        } else if (!"SK002".equals(code)) {
            return refusal("PE003#参数错误");
        }
        return order(req, "tradeStatus");
    }

    private TreeMap<String, String> order(Map<String, String> req, String statusKey) {
        Boolean p = req.get("orderId") == null ? null : paid.get(req.get("orderId"));
        if (p == null) {
            return refusal("PE004#订单不存在");
        }
        TreeMap<String, String> m = new TreeMap<>();
        m.put("responseCode", "A001");
        m.put("orderId", req.get("orderId"));
        m.put(statusKey, p ? "A001" : "A004");
        return m;
    }

    private static TreeMap<String, String> refusal(String msg) {
        TreeMap<String, String> m = new TreeMap<>();
        m.put("responseCode", "A002");
        try {
            m.put("responseMsg", URLEncoder.encode(msg, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    private String signed(TreeMap<String, String> m) throws IOException {
        String text = form(m);
        try {
            Signature s = Signature.getInstance("SHA1WithRSA");
            s.initSign(keys.getPrivate());
            s.update(text.getBytes("UTF-8"));
            return text + "&signature=" + Base64.getEncoder().encodeToString(s.sign());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static String form(TreeMap<String, String> m) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        return m;
    }

    private static byte[] read(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) != -1; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static void reply(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
