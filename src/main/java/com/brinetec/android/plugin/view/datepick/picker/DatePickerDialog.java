/*
 * DatePickerDialog narrows DatePickerBase to a year, month and day picker. Several deprecated base
 * setters are marked final and forwarded unchanged, with new-named methods calling the same base
 * methods. The start and end time setters throw instead. Two setCallback overloads adapt smaller
 * listener interfaces to the base's five-value listener and to its callback registrations,
 * dropping the values these interfaces do not carry.
 */
package com.brinetec.android.plugin.view.datepick.picker;

import android.app.Activity;

public class DatePickerDialog extends DatePickerBase {
    /**
     * Uses year code 0.
     */
    public DatePickerDialog(Activity act) {
        this(act, 0);
    }

    public DatePickerDialog(Activity act, int yearCode) {
        // The base's third constructor argument is always -1 for this dialog, whichever
        // constructor is used.
        super(act, yearCode, -1);
    }

    /**
     * Please use #setDateStrings().
     */
    @Override
    @Deprecated
    public final void setDateWithStrings(String year, String month, String day, String hour, String minute) {
        super.setDateWithStrings(year, month, day, hour, minute);
    }

    /**
     * set date by string values.
     */
    public void setDateStrings(String year, String month, String day) {
        // Hour and minute are always passed as empty strings, so only the three date parts come
        // from the caller.
        super.setDateWithStrings(year, month, day, "", "");
    }

    /**
     * Please use #setDateFromFields().
     */
    @Override
    @Deprecated
    public final void setDate(int year, int month, int day) {
        super.setDate(year, month, day);
    }

    @Override
    @Deprecated
    public final void setMinDate(int y, int m, int d) {
        super.setMinDate(y, m, d);
    }

    /**
     * Please use #setHourAndMinute().
     */
    @Override
    @Deprecated
    public final void setTime(int hour, int minute) {
        super.setTime(hour, minute);
    }

    /**
     * Please use #setMinHourAndMinute().
     */
    @Override
    @Deprecated
    public final void setMinTime(int hour, int minute) {
        super.setMinTime(hour, minute);
    }

    /**
     * This method is not used for DatePickerDialog.
     */
    @Override
    @Deprecated
    public void setStartTime(int hour, int min) {
        // Any call throws UnsupportedOperationException, so code holding a DatePickerBase
        // reference must not set a start time on this dialog.
        throw new UnsupportedOperationException("Time range nonsupport");
    }

    /**
     * This method is not used for DatePickerDialog.
     */
    @Override
    @Deprecated
    public void setEndTime(int hour, int min) {
        // Throws like setStartTime, so no time range can be set through either end.
        throw new UnsupportedOperationException("Time range nonsupport");
    }

    @Override
    @Deprecated
    public void setStepInterval(int hour, int min) {
        super.setStepInterval(hour, min);
    }

    // ######## set default selected date

    public void setDateFromFields(int year, int month, int day) {
        // Calls the same base setDate as the deprecated setDate, which is final here and so cannot
        // be overridden to change this.
        super.setDate(year, month, day);
    }

    // ######## set min and max date

    public void setMaxDate(int y, int m, int d) {
        super.setMaxDate(y, m, d);
    }

    public void setHourAndMinute(int h, int m) {
        // Forwards to the base setTime, so it behaves exactly like the deprecated setTime.
        super.setTime(h, m);
    }

    public void setMinHourAndMinute(int h, int m) {
        // Forwards to the base setMinTime, as do the deprecated setMinTime and setTimeRange.
        super.setMinTime(h, m);
    }

    // ######## set range

    @Override
    @Deprecated
    public final void setRangeFull(int startYear1, int startYear2, int yearDiff, int startMonth, int minMonthDiff) {
        super.setRangeFull(startYear1, startYear2, yearDiff, startMonth, minMonthDiff);
    }

    @Override
    @Deprecated
    public final void setRangeFour(int startYear, int startMonth, int minMonthDiff, int maxMonthDiff) {
        super.setRangeFour(startYear, startMonth, minMonthDiff, maxMonthDiff);
    }

    public void setRangeStart(int startYear1, int startYear2, int yearDiff) {
        // The month start and minimum month difference are fixed at 0, so only the year arguments
        // come from the caller.
        super.setRangeFull(startYear1, startYear2, yearDiff, 0, 0);
    }

    public void setTimeRange(int h, int m) {
        super.setMinTime(h, m);
    }

    // ######## setListener

    @Override
    @Deprecated
    public final void setChangeListener(final DateChangeListener listener) {
        super.setChangeListener(listener);
    }

    public void setCallback(final ValueListener listener) {
        // A null listener returns before anything reaches the base, so whatever listener was
        // registered earlier stays in place.
        if (listener == null) return;
        super.setChangeListener(new DateChangeListener() {

            @Override
            public void onYearSelected(int index, String year) {
                listener.onYearSelected(index, year);
            }

            @Override
            public void onMonthSelected(int index, String month) {
                listener.onMonthSelected(index, month);
            }

            @Override
            public void onDaySelected(int index, String day) {
                listener.onDaySelected(index, day);
            }

            // ValueListener has no hour or minute methods, so these events are dropped.
            @Override
            public void onHourSelected(int index, String hour) {
                // Do nothing.
            }

            @Override
            public void onMinuteSelected(int index, String minute) {
                // Do nothing.
            }
        });
    }

    @Override
    @Deprecated
    public final void setFiveStringListener(final FiveStringListener listener) {
        super.setFiveStringListener(listener);
    }

    public void setCallback(final Callback2 listener) {
        if (listener == null) return;
        // Checks run in order and only the first match is registered: a listener implementing both
        // ThreeStringCallback and TwoStringListener is wired only as a ThreeStringCallback. A
        // Callback2 implementing none of the three registers nothing.
        if (listener instanceof ThreeStringCallback) {
            super.setFiveStringCallback(new FiveStringCallback() {

                @Override
                public void onPicked(String year, String month, String day, String hour, String minute) {
                    ((ThreeStringCallback) listener).onPickedFull(year, month, day);
                }
            });

        } else if (listener instanceof TwoStringListener) {
            // TwoStringListener goes through setFourStringCallback, while TwoStringCallback below
            // goes through setFourStringListener. These are two different base registrations, and
            // both drop the hour and minute.
            super.setFourStringCallback(new FourStringCallback() {

                @Override
                public void onPicked(String month, String day, String hour, String minute) {
                    ((TwoStringListener) listener).onPicked(month, day);
                }
            });

        } else if (listener instanceof TwoStringCallback) {
            super.setFourStringListener(new FourStringListener() {

                @Override
                public void onPicked(String month, String day, String hour, String minute) {
                    ((TwoStringCallback) listener).onSelected(month, day);
                }
            });

        }
    }

    /**
     * Marker type that lets one setCallback overload accept any of the three callback interfaces
     * below; dispatch depends on which of them the object implements.
     */
    public interface Callback2 {
        // a marker
    }

    public interface ValueListener {

        public void onYearSelected(int index, String year);

        public void onMonthSelected(int index, String month);

        public void onDaySelected(int index, String day);
    }

    public interface ThreeStringCallback extends Callback2 {

        public void onPickedFull(String year, String month, String day);
    }

    public interface TwoStringCallback extends Callback2 {

        public void onSelected(String month, String day);
    }

    public interface TwoStringListener extends Callback2 {

        public void onPicked(String month, String day);
    }
}
