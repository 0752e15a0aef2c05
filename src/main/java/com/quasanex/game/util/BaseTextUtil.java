/*
 * Format checks for mainland mobile numbers and e-mail addresses; null gives false.
 */
package com.quasanex.game.util;

public class BaseTextUtil {

    /** 大陆手机号：1开头的11位数字 */
    public static boolean isMobileNumber(String mobile) {
        // The whole string must match: "13800000000" passes, while "12000000000" fails on its
        // second digit.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
