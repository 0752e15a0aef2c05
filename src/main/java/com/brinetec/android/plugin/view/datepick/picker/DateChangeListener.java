package com.brinetec.android.plugin.view.datepick.picker;

// Told which item of a wheel is now selected
public interface DateChangeListener {

    void onYearSelected(int index, String year);

    void onMonthSelected(int index, String month);

    void onDaySelected(int index, String day);

    void onHourSelected(int index, String hour);

    void onMinuteSelected(int index, String minute);
}
