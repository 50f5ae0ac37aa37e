package com.evletix.mobileframework.android.bridge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.evletix.mobileframework.clock.ClockFactory;

import java.util.Calendar;
import java.util.Date;

public class DateDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String TAG = "DateDialogFragment";

    private DateDialogFragmentListener listener;

    private boolean blockingFutureDate = false;
    private Date maxDate = null;
    private Date minDate = null;
    private Date selectedDate = null;

    private Date getDateAtDayLimit(Date date, boolean max) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (max) {
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND));
        }
        return calendar.getTime();
    }

    public Date getDisplayDate() {
        Date todayDate = new Date();

        Date upperDate = maxDate;
        Date lowerDate = minDate;

        //If a max date is not set but a future blocking is set
        if (upperDate == null && isBlockingFutureDate()) {
            upperDate = todayDate;
        }

        //if a upper limit has been set, but not a lower limit, send upperDate as date
        if (lowerDate == null && upperDate != null) {
            return upperDate;
            //else if lower date limit set, but not upper, send lowerDate as date
        } else if (lowerDate != null && upperDate == null) {
            return lowerDate;
            //else if bot upper and lower are set, return upper date as display date
        } else if (lowerDate != null && upperDate != null) {
            return upperDate;
            //else return now() as date, as no upper or lower date limit is set.
        } else {
            return todayDate;
        }
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public boolean isBlockingFutureDate() {
        return blockingFutureDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the selected date, or else the display date, as the initial date in the date picker
        final Calendar calendar = Calendar.getInstance();

        Date dateToDisplay = getSelectedDate() != null ? getSelectedDate() : getDisplayDate();

        calendar.setTime(dateToDisplay);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);

        //set range if any
        if (this.maxDate != null) {
            this.maxDate = getDateAtDayLimit(maxDate, true);
            datePickerDialog.getDatePicker().setMaxDate(this.maxDate.getTime());
        } else if (isBlockingFutureDate()) {
            datePickerDialog.getDatePicker().setMaxDate(getDateAtDayLimit(new Date(ClockFactory.getClock().currentTimeMillis()), true).getTime());
        }

        if (this.minDate != null) {
            this.minDate = getDateAtDayLimit(minDate, false);
            datePickerDialog.getDatePicker().setMinDate(this.minDate.getTime());
        }

        datePickerDialog.setTitle("Choose Date");

        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Pass the chosen date on to the listener
        if (this.listener != null) {
            this.listener.updateChangedDate(year, month, day);
        }
    }

    public void setBlockingFutureDate(boolean blockingFutureDate) {
        this.blockingFutureDate = blockingFutureDate;
    }

    public void setDateChangedListener(DateDialogFragmentListener listener) {
        this.listener = listener;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public interface DateDialogFragmentListener {
        void updateChangedDate(int year, int month, int day);
    }
}
