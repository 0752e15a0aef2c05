package com.brinetec.android.plugin.view.datepick.picker;

// Given the value, without the year, each time a wheel changes
public interface FourStringListener {

    void onPicked(String month, String day, String hour, String minute);
}
