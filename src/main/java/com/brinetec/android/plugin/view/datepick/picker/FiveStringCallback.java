package com.brinetec.android.plugin.view.datepick.picker;

// Given the picked value when the user confirms
public interface FiveStringCallback {

    void onPicked(String year, String month, String day, String hour, String minute);
}
