package com.brinetec.android.plugin.view.datepick.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatePickerDialogTest {
    private final List<String> got = new ArrayList<>();
    private DatePickerDialog dialog;

    @Before
    public void setUp() {
        dialog = new DatePickerDialog(Robolectric.buildActivity(Activity.class).setup().get());
        // Month and day go in as numbers and come back as zero-padded strings, e.g. 5 gives "05".
        dialog.setDateFromFields(2020, 5, 17);
    }

    private void confirm() {
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the assertions read the
        // callback's results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmGivesPickedDate() {
        dialog.setCallback((DatePickerDialog.ThreeStringCallback) (y, m, d) -> got.addAll(Arrays.asList(y, m, d)));
        confirm();
        assertEquals(Arrays.asList("2020", "05", "17"), got);
    }

    @Test
    public void maxDateBoundsPickedDate() {
        // A maximum before the set date pulls the picked date down to it: 2020-05-17 against a
        // 2020-03-10 limit gives "03" and "10".
        dialog.setMaxDate(2020, 3, 10);
        dialog.setCallback((DatePickerDialog.TwoStringListener) (m, d) -> got.addAll(Arrays.asList(m, d)));
        confirm();
        assertEquals(Arrays.asList("03", "10"), got);
    }

    @Test
    public void turningMonthWheelReportsSelectionAndFitsDay() {
        // January 31, so moving to February must shrink the day. 2021 is not a leap year, so 31
        // becomes 28.
        dialog.setDateFromFields(2021, 1, 31);
        dialog.setCallback(new DatePickerDialog.ValueListener() {
            public void onYearSelected(int index, String year) { got.add("year " + year); }
            public void onMonthSelected(int index, String month) { got.add("month " + index + " " + month); }
            public void onDaySelected(int index, String day) { got.add("day " + day); }
        });
        // The callback here has another type than the value listener above, and the expected list
        // shows both still report.
        dialog.setCallback((DatePickerDialog.TwoStringCallback) (m, d) -> got.add(m + "-" + d));
        dialog.show();
        // The month wheel is the second NumberPicker in view order.
        NumberPicker month = wheels(dialog.getWindow().getDecorView(), new ArrayList<>()).get(1);
        // Calls the wheel's listener directly, as a user's turn from index 0 to index 1 would.
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 0, 1);
        assertEquals(Arrays.asList("month 1 02", "02-28"), got);
    }

    /**
     * Collects the pickers depth first, in child order.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        return found;
    }
}
