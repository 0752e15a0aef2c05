/*
 * Checks the android.os.Message values that MessageFactory builds: the code goes into what, and
 * obj holds either the result's message, the result's data, or error text taken from the exception
 * or, when it has none, from the given fallback.
 */
package com.pribetra.plugin.util;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import com.pribetra.plugin.model.ResultInfo;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageFactoryTest {

    @Test
    public void resultMessagesCarryMessageOrData() {
        ResultInfo result = new ResultInfo();
        result.setMessage("支付处理中");
        result.setData("bill-7");
        // newMessageWithResult puts the result's message text, not its data, into obj.
        Message message = MessageFactory.newMessageWithResult(3, result);
        assertEquals(3, message.what);
        assertEquals("支付处理中", message.obj);
        // The data variant puts the result's data into obj, so the same result gives "bill-7"
        // here.
        assertEquals("bill-7", MessageFactory.newMessageWithResultData(4, result).obj);
    }

    @Test
    public void errorMessagePrefersExceptionText() {
        // When the exception carries a message, that message is used and the fallback text is
        // ignored.
        assertEquals("timeout", MessageFactory.newMessageWithError(5, new IOException("timeout"), "网络错误").obj);
        // An IOException built with no message has a null message, so the fallback text is used.
        assertEquals("网络错误", MessageFactory.newMessageWithError(5, new IOException(), "网络错误").obj);
    }
}
