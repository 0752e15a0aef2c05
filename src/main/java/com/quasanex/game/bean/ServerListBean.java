/*
 * Observable server entry with a server_id, a server_name and the list of RoleListBean roles on
 * that server. Each setter notifies bound views with a fixed field id.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class ServerListBean extends BaseObservable{

    private String server_id;
    private String server_name;
    private List<RoleListBean> role_list;

    @Bindable
    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
        notifyPropertyChanged(52);
    }

    @Bindable
    public List<RoleListBean> getRole_list() {
        return role_list;
    }

    public void setRole_list(List<RoleListBean> role_list) {
        this.role_list = role_list;
        // Notifies only when the list reference is replaced; adding roles to or removing roles
        // from the current list sends nothing.
        notifyPropertyChanged(46);
    }
}
