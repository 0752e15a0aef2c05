/*
 * Checks that JsonParser.getStringOrNull returns a key's string value and returns null for a key
 * the object lacks.
 */
package com.pribetra.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonParserTest {

    @Test
    public void readsStringOrNullForMissingKey() throws Exception {
        // The value is the JSON string "1", so the expected result is the same text and not a
        // number.
        JSONObject json = new JSONObject("{\"bill_status\":\"1\"}");
        assertEquals("1", JsonParser.getStringOrNull(json, "bill_status"));
        // There is no device_id key in the object, so the result must be null rather than an
        // exception.
        assertNull(JsonParser.getStringOrNull(json, "device_id"));
    }
}
