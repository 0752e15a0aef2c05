/*
 * Holds app-wide string constants and some non-final static fields that other classes assign and
 * read at runtime.
 */
package com.quasanex.game;

import com.quasanex.game.bean.StartupResultBean;
import com.zenrotor.sdkjar.util.NotProguard;

@NotProguard
public class SdkConstant {
    public static final String SP_4G_DOWN = "sp4gDown";
    public static final String SP_INSTALL_DEL = "spInstallDel";
    public static final String SP_SWITCH_JPUSH = "spswitchjpush";
    //App显示/隐藏配置
    public static final String CONFIG_VISIBLE = "1";//1 显示
    /**
     * Show and hide flags are compared as strings, "1" and "0", not as numbers.
     */
    public static final String CONFIG_GONE = "0";//0 关闭
    /**
     * Not final and null until some code assigns it.
     */
    public static String RANDCH;//渠道名
    /**
     * Not final, so it can be replaced at runtime.
     */
    public static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCm/T3kW+sDxjS7NTnI9PqZ6ubbBIc3YfGdA7I0TxmK63D8OrzxHhA4kvVj2Ryg93m0SMpDtELcyw9RIeDxk6zf/Y10cCfKD3cVaygEAfKZKhj+O4tNTrQbN2ZuiIBinoaur1Up+ubfDvUFn9aKpJezvLX3VtpnnrqIdVvAKEsO8wIDAQAB";
    public static final String DEVICE_TYPE = "andapp";

    /**
     * Shared static that stays null until assigned.
     */
    public static StartupResultBean.HelpInfo helpInfo;
}
