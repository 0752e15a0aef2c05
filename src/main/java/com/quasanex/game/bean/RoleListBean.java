/*
 * Observable role entry whose role_id and role_name setters notify bound views. It also carries
 * mg_mem_id, which has no @Bindable getter and whose setter doesn't notify.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RoleListBean extends BaseObservable{

    private String role_id;
    private String role_name;

    @Bindable
    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
        // The ids 45 and 47 also appear in RoleServerBean's setRole_id and setRole_name, so across
        // both beans each property name keeps one id.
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

    private String mg_mem_id;

    public String getMg_mem_id() {
        return mg_mem_id;
    }

    public void setMg_mem_id(String mg_mem_id) {
        // Stores the value without notifying, so bound views don't refresh when it changes.
        this.mg_mem_id = mg_mem_id;
    }
}
