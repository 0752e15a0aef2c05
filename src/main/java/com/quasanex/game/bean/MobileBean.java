/*
 * Carries two phone number strings, mobile and real_mobile, with plain getters and setters and no
 * validation or change notification.
 */
package com.quasanex.game.bean;

public class MobileBean {
    String mobile;
    String real_mobile;
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReal_mobile() {
        return real_mobile;
    }

    public void setReal_mobile(String real_mobile) {
        this.real_mobile = real_mobile;
    }
}
