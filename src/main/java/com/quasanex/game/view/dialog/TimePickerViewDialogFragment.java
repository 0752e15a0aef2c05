/*
 * Bottom-sheet date picker. The date string passed to newInstance is parsed as yyyy-MM-dd to set
 * the picker, and OK dismisses and hands back the picked date in the same format. Cancel only
 * dismisses, and an unparsable date starts the picker at today.
 */
package com.quasanex.game.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;

import com.quasanex.game.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择（yyyy-MM-dd），初始为传入的日期
 */
public class TimePickerViewDialogFragment extends DialogFragment {
    /**
     * Not kept across recreation; after recreation the confirm button only dismisses.
     */
    private onWheelViewItemListener listener;

    public static TimePickerViewDialogFragment newInstance(String date) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        TimePickerViewDialogFragment fragment = new TimePickerViewDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(onWheelViewItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_time_picker, container, false);
        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        // Fixed pattern and locale, the same form that the confirm handler writes back.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // On ParseException the calendar keeps the current time from getInstance, so today is
            // shown.
            calendar.setTime(sdf.parse(getArguments().getString("date")));
        } catch (ParseException e) {
            // 日期无效时显示今天
        }
        // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so no offset is needed
        // here.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // getMonth() is zero-based, hence the +1, and %02d pads, so month index 0 with day
                // 5 gives "-01-05".
                listener.onSelected(String.format(Locale.CHINA, "%d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
            }
        });
        return view;
    }

    /**
     * Same bottom, full-width, transparent window setup as the other sheets, applied once the
     * window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public interface onWheelViewItemListener {
        void onSelected(String date);
    }
}
