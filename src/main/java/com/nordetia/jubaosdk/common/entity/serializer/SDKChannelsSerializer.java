/*
 * Converts the channels JSON array of a payment-method reply into SDKChannel objects and back.
 * Deserialization reads each element key by key with fallback values. Serialization hands the list
 * to Gson, so the output keys follow SDKChannel's field names.
 */
package com.nordetia.jubaosdk.common.entity.serializer;

import com.google.gson.Gson;
import com.nordetia.bluearty.simplejson.serializer.Serializer;
import com.nordetia.jubaosdk.common.entity.SDKChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKChannelsSerializer implements Serializer<List<SDKChannel>> {
    @Override
    public List<SDKChannel> deserialization(String field) {
        // The list is created before parsing, so the method never returns null.
        List<SDKChannel> list = new ArrayList<>();
        try {
            // If parsing fails partway, the channels already added are kept and returned.
            JSONArray array = new JSONArray(field);
            for (int i = 0; i < array.length(); i++) {
                // Every element must be a JSON object; any other element type makes the cast throw
                // ClassCastException, which the JSONException handler does not catch.
                JSONObject object = (JSONObject) array.get(i);
                SDKChannel channel = new SDKChannel();
                // Missing integer keys become -1, missing text keys become "", and time and count
                // become "0".
                channel.setPayType(object.optInt("payType", -1));
                channel.setPayChannel(object.optString("payChannel", ""));
                channel.setChannelType(object.optInt("channelType", -1));
                channel.setSuccessUrl(object.optString("successUrl", ""));
                channel.setSdkUpstream(object.optInt("sdkUpstream", -1));
                channel.setTime(object.optString("time", "0"));
                channel.setCount(object.optString("count", "0"));
                channel.setUseHistory(object.optInt("useHistory", -1));
                channel.setSrcSchemes(object.optString("srcSchemes", ""));
                channel.setDstSchemes(object.optString("dstSchemes", ""));
                list.add(channel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public String serialization(List<SDKChannel> data) {
        // Gson leaves out null fields by default, so an unset price or other null value does not
        // appear in the output.
        return new Gson().toJson(data);
    }
}
