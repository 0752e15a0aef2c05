/*
 * Read-only role summary: servername, role, level kept as a string, and a float money amount. With
 * no setters, the fields stay at their defaults unless set by reflection.
 */
package com.quasanex.game.bean;

public class RoleInfo {

    private String servername;
    private String role;
    private String level;
    private float money;

    public String getServername() {
        return servername;
    }

    public String getRole() {
        return role;
    }

    public String getLevel() {
        return level;
    }

    public float getMoney() {
        return money;
    }

}
