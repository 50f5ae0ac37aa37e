// Stand-in for the SublimePicker library (com.appeaser.sublimepickerlibrary:sublimepickerlibrary): a date picker with Cancel and OK.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListener;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends LinearLayout {

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows a calendar bounded by the options' date range; OK reports the day shown, Cancel reports a cancel. */
    public void initializePicker(SublimeOptions options, SublimeListener listener) {
        removeAllViews();
        DatePicker datePicker = new DatePicker(getContext());
        long[] range = options.getDateRange();
        if (range[0] != Long.MIN_VALUE) {
            datePicker.setMinDate(range[0]);
        }
        if (range[1] != Long.MIN_VALUE) {
            datePicker.setMaxDate(range[1]);
        }
        addView(datePicker);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> listener.onCancelled());
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            // The hour and minute are always 0, and the recurrence is always DOES_NOT_REPEAT with
            // a null rule; the library reports the picked time and recurrence when those pickers
            // are active.
            listener.onDateTimeRecurrenceSet(this, new SelectedDate(day, day), 0, 0,
                    SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        addView(buttons);
    }
}
