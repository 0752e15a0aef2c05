/*
 * Holds one integral record: a name, an integral amount kept as a String, a long creation time and
 * an int type. All four are read only through getters.
 */
package com.quasanex.game.bean.shop;

public class ItgBean {

    private String ia_name;
    private String integral;
    private long create_time;
    private int itg_type;

    public String getIa_name() {
        return ia_name;
    }

    public String getIntegral() {
        return integral;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getItg_type() {
        return itg_type;
    }
}
