/*
 * Observable wrapper around a list of ServerListBean entries. Only replacing the list through
 * setList notifies bound views; adding to or removing from the same list sends no notification.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class RebateServerDataBean extends BaseObservable{

    private List<ServerListBean> list;

    @Bindable
    public List<ServerListBean> getList() {
        return list;
    }

    public void setList(List<ServerListBean> list) {
        this.list = list;
        notifyPropertyChanged(30);
    }

}
