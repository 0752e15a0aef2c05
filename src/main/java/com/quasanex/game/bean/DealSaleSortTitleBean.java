/*
 * An observable pair of a type code and a sort string for data binding; each setter stores the new
 * value, then notifies listeners by property id.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DealSaleSortTitleBean extends BaseObservable {
    private int type;
    private String sort;

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(62);
    }
    @Bindable
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
        notifyPropertyChanged(56);
    }

    /**
     * Assigns the fields directly, so no change notification fires during construction.
     */
    public DealSaleSortTitleBean(int type, String sort) {
        this.type = type;
        this.sort = sort;
    }
}
