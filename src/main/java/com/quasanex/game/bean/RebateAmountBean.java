/*
 * Observable holder of one float, real_amount; the setter notifies data-binding listeners with a
 * fixed field id so bound views update.
 */
package com.quasanex.game.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 申请返利时获取的实际可的返利金额
 */
public class RebateAmountBean extends BaseObservable {

    private float real_amount;

    @Bindable
    public float getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(float real_amount) {
        this.real_amount = real_amount;
        notifyPropertyChanged(42);
    }
}
