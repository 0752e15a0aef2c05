/*
 * Converts an Advertisement to and from a JSON object with name and url keys, for the simplejson
 * library's Serializer contract.
 */
package com.nordetia.jubaosdk.common.entity.serializer;

import com.nordetia.bluearty.simplejson.serializer.Serializer;
import com.nordetia.jubaosdk.common.entity.Advertisement;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertisementSerializer implements Serializer<Advertisement> {
    @Override
    public Advertisement deserialization(String field) {
        try {
            // Unparseable text is logged through printStackTrace and turns into a null result
            // instead of an exception.
            JSONObject json = new JSONObject(field);
            Advertisement advertisement = new Advertisement();
            // A missing key becomes an empty string, so a parsed Advertisement never has null name
            // or url.
            advertisement.setName(json.optString("name", ""));
            advertisement.setUrl(json.optString("url", ""));
            return advertisement;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String serialization(Advertisement data) {
        // A null argument throws NullPointerException at the first getter call.
        Map<String, Object> map = new HashMap<>();
        map.put("url", data.getUrl());
        map.put("name", data.getName());
        return new JSONObject(map).toString();
    }
}
