/*
 * Holds the reply to a payment-method lookup: a result code and message, a raw channelTypeList
 * string, and a list of SDKChannel entries. The channels field is annotated so the simplejson
 * library converts it through SDKChannelsSerializer rather than by plain reflection. The class is
 * Serializable, and each SDKChannel is too, so the whole reply can be passed on as one object.
 */
package com.nordetia.jubaosdk.common.entity;

import com.nordetia.bluearty.simplejson.annotation.SerializeBy;
import com.nordetia.jubaosdk.common.entity.serializer.SDKChannelsSerializer;

import java.io.Serializable;
import java.util.List;

public class PayMethodResponse implements Serializable {
    private String channelTypeList;
    /**
     * The JSON text of this field goes to SDKChannelsSerializer, so a malformed array yields an
     * empty or partly filled list rather than null.
     */
    @SerializeBy(SDKChannelsSerializer.class)
    private List<SDKChannel> channels;
    private Integer code;
    private String message;

    public String getChannelTypeList() {
        return channelTypeList;
    }

    public List<SDKChannel> getChannels() {
        return channels;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setChannelTypeList(String channelTypeList) {
        this.channelTypeList = channelTypeList;
    }

    public void setChannels(List<SDKChannel> channels) {
        this.channels = channels;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
