package com.nordetia.jubaosdk.common.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nordetia.bluearty.simplejson.annotation.SerializeBy;
import com.nordetia.bluearty.simplejson.serializer.Serializer;
import com.nordetia.jubaosdk.common.entity.serializer.AdvertisementSerializer;
import com.nordetia.jubaosdk.common.entity.serializer.SDKChannelsSerializer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayMethodResponseTest {

    @Test
    @SuppressWarnings("unchecked")
    public void channelsAreReadThroughTheNamedSerializer() throws Exception {
        // The serializer class comes from the @SerializeBy annotation on the channels field.
        // Renaming the field, or pointing it at another serializer, breaks the test.
        Serializer<List<SDKChannel>> serializer = (Serializer<List<SDKChannel>>) PayMethodResponse.class
                .getDeclaredField("channels").getAnnotation(SerializeBy.class).value().newInstance();
        PayMethodResponse response = new PayMethodResponse();
        // The second entry has only payType, yet it still yields an element.
        response.setChannels(serializer.deserialization("[{\"payType\":2,\"payChannel\":\"wxpay\"},{\"payType\":3}]"));
        SDKChannel channel = response.getChannels().get(0);
        assertEquals(2, response.getChannels().size());
        assertEquals(Integer.valueOf(2), channel.getPayType());
        assertEquals("wxpay", channel.getPayChannel());
        // fields left out take the serializer's defaults
        assertEquals(Integer.valueOf(-1), channel.getChannelType());
        assertEquals("0", channel.getCount());
        // A round trip through serialization keeps payChannel.
        List<SDKChannel> again = serializer.deserialization(serializer.serialization(response.getChannels()));
        assertEquals("wxpay", again.get(0).getPayChannel());
    }

    @Test
    public void malformedChannelsGiveEmptyList() {
        // A JSON object where an array is expected gives an empty list, not null.
        assertTrue(new SDKChannelsSerializer().deserialization("{\"payType\":2}").isEmpty());
    }

    @Test
    public void advertisementRoundTripsAndMalformedGivesNull() {
        Advertisement ad = new Advertisement();
        ad.setName("首充");
        ad.setUrl("http://127.0.0.1/ad");
        AdvertisementSerializer serializer = new AdvertisementSerializer();
        Advertisement back = serializer.deserialization(serializer.serialization(ad));
        assertEquals("首充", back.getName());
        assertEquals("http://127.0.0.1/ad", back.getUrl());
        // An array where an object is expected gives null, unlike the channels serializer's empty
        // list.
        assertNull(serializer.deserialization("[]"));
    }
}
