package com.brinetec.android.plugin.view.datepick.picker;

// Given the picked value, without the year, when the user confirms
public interface FourStringCallback {

    void onPicked(String month, String day, String hour, String minute);
}
