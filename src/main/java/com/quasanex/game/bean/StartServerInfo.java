/*
 * Describes one server opening by server id, app id, name, description, an int status and a long
 * start_time, mostly through plain getters and setters.
 */
package com.quasanex.game.bean;

public class StartServerInfo {

    private String ser_id;
    private String app_id;
    private String ser_name;
    private String ser_desc;
    private int status;
    private long start_time;

    public String getSer_id() {
        return ser_id;
    }

    public void setSer_id(String ser_id) {
        this.ser_id = ser_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSer_name() {
        return ser_name;
    }

    public void setSer_name(String ser_name) {
        this.ser_name = ser_name;
    }

    public String getSer_desc() {
        return ser_desc;
    }

    public void setSer_desc(String ser_desc) {
        this.ser_desc = ser_desc;
    }

    /**
     * status has a getter but no setter, so it stays 0 unless it is set by reflection.
     */
    public int getStatus() {
        return status;
    }

    /**
     * start_time is a long, and this class fixes no unit for it.
     */
    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}
