/*
 * Holds a sign-in result: a day count kept as text and a list of SignData entries. Each entry has
 * an int day number plus String integral and signed values.
 */
package com.quasanex.game.bean;

import java.util.List;

public class SignInResultBean {
    /**
     * A String, so callers that need a number must parse it and handle null or non-numeric text.
     */
    private String signdays;
    private List<SignData> list;

    public String getSigndays() {
        return signdays;
    }

    public void setSigndays(String signdays) {
        this.signdays = signdays;
    }

    public List<SignData> getList() {
        return list;
    }

    public void setList(List<SignData> list) {
        this.list = list;
    }

    public static class SignData {
        private int day;
        private String integral;
        /**
         * A String flag rather than a boolean, and this code defines no allowed values, so compare
         * it as text.
         */
        private String signed;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }
    }
}
