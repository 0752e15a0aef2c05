/*
 * Serializable record for one payment channel as returned inside PayMethodResponse. It holds boxed
 * Integer codes, textual schemes, a success URL, and time and count values. SDKChannelsSerializer
 * fills most fields from JSON with fallback values, and Gson writes it back out by field name.
 * Because the numeric fields are Integer objects, a hand-built instance leaves them null, while a
 * parsed one uses -1 for the ones the serializer reads.
 */
package com.nordetia.jubaosdk.common.entity;

import java.io.Serializable;

public class SDKChannel implements Serializable {
    private Integer channelType;
    /**
     * Kept as text; the serializer falls back to "0" when the key is absent, so parsed channels
     * never hold null here.
     */
    private String count;
    private String dstSchemes;
    private String payChannel;
    private Integer payType;
    /**
     * SDKChannelsSerializer never sets price, so channels it parses keep price null, while Gson
     * output includes it only when it was set by hand.
     */
    private Integer price;
    private Integer sdkUpstream;
    private String srcSchemes;
    private String successUrl;
    /**
     * Also text with a "0" fallback on parsing, like count.
     */
    private String time;
    /**
     * Parsed channels read -1 here when the JSON lacks the key.
     */
    private Integer useHistory;

    public Integer getChannelType() {
        return channelType;
    }

    public String getCount() {
        return count;
    }

    public String getDstSchemes() {
        return dstSchemes;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getSdkUpstream() {
        return sdkUpstream;
    }

    public String getSrcSchemes() {
        return srcSchemes;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getTime() {
        return time;
    }

    public Integer getUseHistory() {
        return useHistory;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDstSchemes(String dstSchemes) {
        this.dstSchemes = dstSchemes;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setSdkUpstream(Integer sdkUpstream) {
        this.sdkUpstream = sdkUpstream;
    }

    public void setSrcSchemes(String srcSchemes) {
        this.srcSchemes = srcSchemes;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUseHistory(Integer useHistory) {
        this.useHistory = useHistory;
    }
}
