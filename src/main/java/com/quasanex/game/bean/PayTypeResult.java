/*
 * Holds a code, a message and a list of payment entries. Each entry is a nested DataBean with
 * name, icon and payway strings.
 */
package com.quasanex.game.bean;

import java.util.List;

public class PayTypeResult {
    private int code;
    private String msg;
    /**
     * Refers to the nested PayTypeResult.DataBean, not the top-level DataBean in this package,
     * which holds games.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer PayTypeResult instance.
     */
    public static class DataBean {
        private String name;
        private String icon;
        private String payway;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPayway() {
            return payway;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }
    }
}
