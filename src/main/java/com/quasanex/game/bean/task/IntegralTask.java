/*
 * A read-only record of one integral task: id, code, name, description, a float integral amount,
 * start and end times as longs, a type string, an int finish flag and an icon string. The class
 * has getters only, so every value has to be filled from outside it.
 */
package com.quasanex.game.bean.task;

public class IntegralTask {
    private String ia_id;
    private String ia_code;
    private String ia_name;
    private String ia_desc;
    private float integral;
    private long start_time;
    private long end_time;
    private String type;
    private int finish_flag;
    private String icon;

    public String getIa_id() {
        return ia_id;
    }

    public String getIa_code() {
        return ia_code;
    }

    public String getIa_name() {
        return ia_name;
    }

    public String getIa_desc() {
        return ia_desc;
    }

    public float getIntegral() {
        return integral;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getType() {
        return type;
    }

    public int getFinish_flag() {
        return finish_flag;
    }

    public String getIcon() {
        return icon;
    }
}
