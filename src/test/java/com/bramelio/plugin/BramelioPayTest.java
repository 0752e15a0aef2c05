package com.bramelio.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramelio.gateway.GatewayStandIn;
import com.bramelio.plugin.conf.flags.BASIC_STATUS_CODE;
import com.bramelio.plugin.core.crypto.Md5Utils;
import com.bramelio.plugin.core.crypto.RsaEncryptor;
import com.bramelio.plugin.core.crypto.RsaVerifier;
import com.bramelio.plugin.core.task.TaskCallback;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.core.task.impl.PayRequestTask;
import com.bramelio.plugin.core.task.impl.PollResultTask;
import com.bramelio.plugin.core.task.impl.QueryResultTask;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BramelioPayTest {

    private static GatewayStandIn gateway;
    private final TaskCallback callback = msg -> { };

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = new GatewayStandIn();
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    @Before
    public void pointAtGateway() {
        System.setProperty("bramelio.base_url", gateway.baseUrl());
        System.setProperty("bramelio.public_key", gateway.publicKey());
    }

    private TaskMessage pay(String order) {
        return new PayRequestTask(callback).execute(order);
    }

    @Test
    public void payRequestCreatesUnpaidOrder() {
        TaskMessage m = pay("orderId=p1&amount=600");
        assertEquals(BASIC_STATUS_CODE.HANDLE_SUCCESS, m.status);
        assertEquals("A004", m.mask.get("tradeStatus"));
    }

    @Test
    public void pollAnswersUnpaidUntilMarkedPaid() {
        pay("orderId=p2&amount=600");
        String poll = "interfaceCode=SK002&orderId=p2";
        assertEquals("A004", new PollResultTask(callback).execute(poll).mask.get("tradeStatus"));
        gateway.markPaid("p2");
        TaskMessage m = new PollResultTask(callback).execute(poll);
        assertEquals(BASIC_STATUS_CODE.HANDLE_SUCCESS, m.status);
        assertEquals("A001", m.mask.get("tradeStatus"));
    }

    @Test
    public void queryReadsStatusAndUnknownOrderIsRefused() {
        pay("orderId=p3&amount=600");
        assertEquals("A004", new QueryResultTask(callback).execute("orderId=p3").mask.get("transStatus"));
        TaskMessage m = new QueryResultTask(callback).execute("orderId=none");
        assertEquals(BASIC_STATUS_CODE.HANDLE_ERROR, m.status);
        assertEquals("PE004", m.errorCode);
        assertEquals("订单不存在", m.respMsg);
    }

    @Test
    public void refusedOrderGivesGatewayError() {
        TaskMessage m = pay("orderId=p4");
        assertEquals(BASIC_STATUS_CODE.HANDLE_ERROR, m.status);
        assertEquals("A002", m.respCode);
        assertEquals("PE003", m.errorCode);
        assertEquals("参数错误", m.respMsg);
    }

    @Test
    public void answerSignedWithOtherKeyFailsVerification() throws Exception {
        GatewayStandIn other = new GatewayStandIn();
        System.setProperty("bramelio.public_key", other.publicKey());
        other.stop();
        TaskMessage m = pay("orderId=p5&amount=600");
        assertEquals(BASIC_STATUS_CODE.HANDLE_ERROR, m.status);
        assertEquals("PE011", m.errorCode);
    }

    @Test
    public void unreachableGatewayTimesOut() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        System.setProperty("bramelio.base_url", "http://127.0.0.1:" + closed.getLocalPort());
        TaskMessage m = pay("orderId=p6&amount=600");
        assertEquals(BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT, m.status);
        assertEquals("PE002", m.errorCode);
    }

    @Test
    public void rsaEncryptsInBlocksAndVerifiesSignatures() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair kp = gen.generateKeyPair();
        String pub = Base64.getEncoder().encodeToString(kp.getPublic().getEncoded());
        byte[] plain = new byte[600];
        plain[599] = 7;
        byte[] enc = Base64.getMimeDecoder().decode(RsaEncryptor.encryptByPublicKey(pub, plain));
        assertEquals(3 * 256, enc.length);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, kp.getPrivate());
        byte[] back = new byte[600];
        for (int i = 0; i < 3; i++) {
            System.arraycopy(c.doFinal(enc, i * 256, 256), 0, back, i * 245, Math.min(245, 600 - i * 245));
        }
        assertArrayEquals(plain, back);
        Signature s = Signature.getInstance("SHA1WithRSA");
        s.initSign(kp.getPrivate());
        s.update("a=1".getBytes("UTF-8"));
        String sig = Base64.getEncoder().encodeToString(s.sign());
        assertTrue(RsaVerifier.verify("a=1", sig, pub));
        assertFalse(RsaVerifier.verify("a=2", sig, pub));
    }

    @Test
    public void md5OfKnownString() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
    }
}
