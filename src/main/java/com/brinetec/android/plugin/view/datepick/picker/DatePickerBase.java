/*
 * Shows an Android dialog of NumberPicker wheels for year, month, day, hour and minute, and keeps
 * the picked value inside a configured range. The setters only write into the value, min, max,
 * startTime, endTime and step arrays. refresh runs on onStart and after every wheel change. It
 * rebuilds each column's item list in column order, so the earlier fields bound the later ones. A
 * wheel change goes through select, which stores the item, refreshes and then tells the listeners;
 * the OK button goes through confirm, which hands the formatted fields to the callbacks.
 */
package com.brinetec.android.plugin.view.datepick.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * A dialog of wheels for year, month, day, hour and minute. yearCode 0 shows the year wheel,
 * a negative timeCode hides the hour and minute wheels; a hidden wheel gives "".
 */
public class DatePickerBase extends AlertDialog {
    /**
     * Column indexes into every five-slot array below, in the order refresh walks them.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    /**
     * Absolute limits per column; in refresh the day limit of 31 is replaced by the real length of
     * the selected month.
     */
    private static final int[] LOWEST = {1, 1, 1, 0, 0};
    private static final int[] HIGHEST = {9999, 12, 31, 23, 59};

    // each by year, month, day, hour, minute: the selected value, the range it is kept in,
    // the time window of every day (hour and minute only) and the wheels' steps
    private final int[] value = new int[5];
    /**
     * Default range is 1970-01-01 00:00 to 2100-12-31 23:59; a later field of min or max only
     * applies while every earlier field equals it.
     */
    private final int[] min = {1970, 1, 1, 0, 0};
    private final int[] max = {2100, 12, 31, 23, 59};
    /**
     * Only the HOUR and MINUTE slots are read, because bound returns its fallback for columns
     * before HOUR.
     */
    private final int[] startTime = {0, 0, 0, 0, 0};
    private final int[] endTime = {0, 0, 0, 23, 59};
    /**
     * Only setStepInterval changes these, and only the hour and minute slots; steps are expected
     * to be positive, since refresh adds the step until it passes the upper end.
     */
    private final int[] step = {1, 1, 1, 1, 1};
    /**
     * One item list per column, filled by refresh; select maps a wheel position back to a field
     * value through it.
     */
    private final List<List<Integer>> items = new ArrayList<>();
    private final NumberPicker[] wheels = new NumberPicker[5];
    private DateChangeListener changeListener;
    private FiveStringListener fiveStringListener;
    private FiveStringCallback fiveStringCallback;
    private FourStringListener fourStringListener;
    private FourStringCallback fourStringCallback;

    public DatePickerBase(Activity activity, int yearCode, int timeCode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        // Starts at the current date and time; Calendar months are 0-based, so the +1 gives 1 to
        // 12.
        put(value, YEAR, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        LinearLayout layout = new LinearLayout(activity);
        for (int i = YEAR; i <= MINUTE; i++) {
            // Added for every column, hidden or not, because refresh and select index items by
            // column.
            items.add(new ArrayList<Integer>());
            // Skips the year wheel unless yearCode is 0, and skips the hour and minute wheels when
            // timeCode is negative; a skipped slot of wheels stays null, which refresh and text
            // test for.
            if (i == YEAR ? yearCode != 0 : i >= HOUR && timeCode < 0) continue;
            final int column = i;
            wheels[i] = new NumberPicker(activity);
            // The new wheel value is a position in items, not the field itself; column is copied
            // to a final local so the lambda can capture it.
            wheels[i].setOnValueChangedListener((picker, oldIndex, index) -> select(column, index));
            // Width 0 with weight 1 gives each shown wheel an equal share of the row.
            layout.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setView(layout);
        setButton(BUTTON_POSITIVE, activity.getText(android.R.string.ok), (dialog, which) -> confirm());
        // A null listener makes Cancel just dismiss the dialog without calling any callback.
        setButton(BUTTON_NEGATIVE, activity.getText(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Wheels are built only when the dialog starts, so setters called before show take effect
        // here; setters called later only show up after the next wheel change.
        refresh();
    }

    public void setDateWithStrings(String year, String month, String day, String hour, String minute) {
        String[] texts = {year, month, day, hour, minute};
        for (int i = YEAR; i <= MINUTE; i++) {
            // An empty text keeps that field as it was; any other text must parse as an int, or
            // parseInt throws.
            if (!texts[i].isEmpty()) value[i] = Integer.parseInt(texts[i]);
        }
    }

    public void setDate(int year, int month, int day) {
        put(value, YEAR, year, month, day);
    }

    public void setMinDate(int year, int month, int day) {
        put(min, YEAR, year, month, day);
    }

    public void setMaxDate(int year, int month, int day) {
        put(max, YEAR, year, month, day);
    }

    public void setTime(int hour, int minute) {
        put(value, HOUR, hour, minute);
    }

    public void setMinTime(int hour, int minute) {
        put(min, HOUR, hour, minute);
    }

    public void setStartTime(int hour, int minute) {
        put(startTime, HOUR, hour, minute);
    }

    public void setEndTime(int hour, int minute) {
        put(endTime, HOUR, hour, minute);
    }

    public void setStepInterval(int hour, int minute) {
        put(step, HOUR, hour, minute);
    }

    // the start of the range, all five fields
    public void setRangeFull(int year, int month, int day, int hour, int minute) {
        put(min, YEAR, year, month, day, hour, minute);
    }

    // the start of the range within the selected year
    public void setRangeFour(int month, int day, int hour, int minute) {
        // Takes the year from value at call time, so call setDate first if the year should be
        // different.
        put(min, YEAR, value[YEAR], month, day, hour, minute);
    }

    public void setChangeListener(DateChangeListener listener) {
        changeListener = listener;
    }

    public void setFiveStringListener(FiveStringListener listener) {
        fiveStringListener = listener;
    }

    public void setFiveStringCallback(FiveStringCallback callback) {
        fiveStringCallback = callback;
    }

    public void setFourStringListener(FourStringListener listener) {
        fourStringListener = listener;
    }

    public void setFourStringCallback(FourStringCallback callback) {
        fourStringCallback = callback;
    }

    // Works out each wheel's items from the wheels before it and keeps the value among them
    private void refresh() {
        for (int i = YEAR; i <= MINUTE; i++) {
            // GregorianCalendar months are 0-based; for example, year 2024 and month 2 give a high
            // of 29.
            int high = i != DAY ? HIGHEST[i]
                    : new GregorianCalendar(value[YEAR], value[MONTH] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            // Each bound applies only while the earlier fields match; for example, the default max
            // caps the day at 31 only while the year is 2100 and the month is 12.
            high = Math.min(high, Math.min(bound(max, i, YEAR, high), bound(endTime, i, HOUR, high)));
            // The lower end comes from min and startTime in the same way. With min 2024-03-15
            // 09:30 and value 2024-03-20, the day list starts at 15, but the hour is not raised,
            // because day 20 differs from 15.
            int low = Math.max(LOWEST[i], Math.max(bound(min, i, YEAR, LOWEST[i]), bound(startTime, i, HOUR, LOWEST[i])));
            // An empty range collapses to its upper end, so the list below always holds at least
            // one item.
            if (low > high) low = high;
            List<Integer> list = items.get(i);
            list.clear();
            // Items run up from low by the step; for example, minutes 0 to 59 with step 15 give 0,
            // 15, 30 and 45.
            for (int v = low; v <= high; v += step[i]) list.add(v);
            // Picks the first item not below the value, or else the last item; with 0, 15, 30, 45
            // a value of 20 becomes 30 and 50 becomes 45.
            int index = 0;
            while (index < list.size() - 1 && list.get(index) < value[i]) index++;
            // The snapped value is written back before the next column, so later bounds and the
            // day count see it.
            value[i] = list.get(index);
            // A hidden column still has its value kept in range; it just has no wheel to fill.
            if (wheels[i] == null) continue;
            String[] texts = new String[list.size()];
            for (int k = 0; k < texts.length; k++) texts[k] = format(i, list.get(k));
            // Drops the old labels first, so an old array of a different length is never read
            // against the new max value.
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(texts.length - 1);
            wheels[i].setDisplayedValues(texts);
            wheels[i].setValue(index);
        }
    }

    // b's field for the column when the wheels from 'from' up to the column stand at b's fields
    private int bound(int[] b, int column, int from, int fallback) {
        // Columns before from are never bounded by b.
        if (column < from) return fallback;
        // If any field from 'from' up to the column differs from b, then b does not bound this
        // column.
        for (int i = from; i < column; i++) {
            if (value[i] != b[i]) return fallback;
        }
        return b[column];
    }

    private void select(int column, int index) {
        // refresh runs before the listeners, so the texts they get already reflect any later
        // fields clamped by this change.
        value[column] = items.get(column).get(index);
        refresh();
        // The index passed on is the wheel position the user chose; text is that column's
        // formatted field.
        if (changeListener != null) {
            String text = text(column);
            switch (column) {
                case YEAR: changeListener.onYearSelected(index, text); break;
                case MONTH: changeListener.onMonthSelected(index, text); break;
                case DAY: changeListener.onDaySelected(index, text); break;
                case HOUR: changeListener.onHourSelected(index, text); break;
                default: changeListener.onMinuteSelected(index, text);
            }
        }
        if (fiveStringListener != null)
            fiveStringListener.onPicked(text(YEAR), text(MONTH), text(DAY), text(HOUR), text(MINUTE));
        if (fourStringListener != null)
            fourStringListener.onPicked(text(MONTH), text(DAY), text(HOUR), text(MINUTE));
    }

    private void confirm() {
        if (fiveStringCallback != null)
            fiveStringCallback.onPicked(text(YEAR), text(MONTH), text(DAY), text(HOUR), text(MINUTE));
        if (fourStringCallback != null)
            fourStringCallback.onPicked(text(MONTH), text(DAY), text(HOUR), text(MINUTE));
    }

    private String text(int column) {
        // Hidden columns give an empty string, while their value is still tracked.
        return wheels[column] == null ? "" : format(column, value[column]);
    }

    private static String format(int column, int field) {
        // The year has no padding and the other fields have two digits (5 becomes 05); Locale.US
        // keeps the digits ASCII.
        return String.format(Locale.US, column == YEAR ? "%d" : "%02d", field);
    }

    private static void put(int[] target, int from, int... fields) {
        // Copies fields into target starting at index from; for example, put(min, HOUR, 9, 30)
        // sets the minimum hour to 9 and the minute to 30. More fields than the slots left makes
        // arraycopy throw.
        System.arraycopy(fields, 0, target, from, fields.length);
    }
}
