package com.brinetec.android.plugin.view.datepick.picker;

// Given the whole value each time a wheel changes
public interface FiveStringListener {

    void onPicked(String year, String month, String day, String hour, String minute);
}
