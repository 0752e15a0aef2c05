/*
 * Observable pairing of a server (server_id, server_name) with a role (role_id, role_name,
 * mg_role_id), plus an mg_mem_id. Every setter except setMg_mem_id assigns and then notifies with
 * a fixed field id. getMg_mem_id is the one getter without @Bindable.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RoleServerBean extends BaseObservable{

    private String server_id;
    private String server_name;
    private String role_id;
    private String role_name;
    private String mg_role_id;

    @Bindable
    public String getMg_role_id() {
        return mg_role_id;
    }

    public void setMg_role_id(String mg_role_id) {
        this.mg_role_id = mg_role_id;
        notifyPropertyChanged(34);
    }

    public String getMg_mem_id() {
        return mg_mem_id;
    }

    public void setMg_mem_id(String mg_mem_id) {
        // Unlike the other setters it sends no notification, so a change to mg_mem_id doesn't
        // reach bound views.
        this.mg_mem_id = mg_mem_id;
    }

    private String mg_mem_id;


    @Bindable
    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
        // The ids 52 and 53 match ServerListBean's setServer_id and setServer_name, and the 45 and
        // 47 below match RoleListBean, so each property name keeps the same id in every bean that
        // has it.
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
        notifyPropertyChanged(47);
    }


}
