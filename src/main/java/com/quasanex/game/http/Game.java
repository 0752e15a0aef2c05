package com.quasanex.game.http;

/**
 * APP游戏HashMap生成内部数据格式
 *
 */
public class Game {

    public String pkg_name; //是|包名(全小写)
    public String sdk_ver ;// 支付相关
    public String app_ver; //客户端版本
    public String h_ver; //备用（热更新版本）
}
