/*
 * Mutable bean that gathers the parameters of a payment-method lookup: amount, identifiers for
 * app, channel, partner, payment and player, goods name, device strings, package name, remark, SDK
 * version and a useApi flag. It has no constructor logic, validation or serializer annotation, so
 * every field starts as null, or false for useApi, until a setter runs. Unlike PayMethodResponse
 * and SDKChannel it does not implement Serializable, so it cannot be stored or sent with Java
 * serialization as it is. Callers must fill in whatever fields the receiving side expects.
 */
package com.nordetia.jubaosdk.common.entity;

public class PayMethodsRequest {
    /**
     * The amount is kept as text, so any number formatting or range check has to happen before
     * setAmount is called.
     */
    private String amount;
    private String appId;
    private String channelId;
    private String goodsName;
    private String imei;
    private String imsi;
    private String packageName;
    private String partnerId;
    private String payId;
    private String playerId;
    private String remark;
    private String sdkVersion;
    /**
     * A primitive boolean, so an unset request reads as false rather than null.
     */
    private boolean useApi;

    public String getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPayId() {
        return payId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Follows the isX naming convention for boolean getters, so bean-based tools see the property
     * as useApi.
     */
    public boolean isUseApi() {
        return useApi;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Plain assignment with no check.
     */
    public void setUseApi(boolean useApi) {
        this.useApi = useApi;
    }
}
