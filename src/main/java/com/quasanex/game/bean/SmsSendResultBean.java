package com.quasanex.game.bean;

/**
 * 	验证短信验证码得到的信息
 */
public class SmsSendResultBean {
    /**
     * 用户的账号密码将包含在这个参数内
     */
    public String agentgame;
}
