package com.quasanex.game.http;

/**
 * APP资源HashMap生成内部数据格式
 *
 */
public class Agent {
    public String ch; //是|渠道，没有传默认：et; 历史数据签名参与的参数，新增无需参与签名
    public String sub_ch; //否|子渠道，没有传默认：与ch等值; 历史数据签名参与的参数，新增无需参与签名
}
