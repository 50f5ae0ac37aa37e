// Stand-in for the SublimePicker library (com.appeaser.sublimepickerlibrary:sublimepickerlibrary): a picked day or range of days.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {
    public enum Type { SINGLE, RANGE }

    private final Calendar firstDate;
    private final Calendar secondDate;

    public SelectedDate(Calendar firstDate, Calendar secondDate) {
        this.firstDate = firstDate;
        this.secondDate = secondDate;
    }

    public Calendar getFirstDate() {
        return firstDate;
    }

    public Calendar getStartDate() {
        return compareDays(firstDate, secondDate) <= 0 ? firstDate : secondDate;
    }

    public Calendar getEndDate() {
        return compareDays(firstDate, secondDate) <= 0 ? secondDate : firstDate;
    }

    public Type getType() {
        return compareDays(firstDate, secondDate) == 0 ? Type.SINGLE : Type.RANGE;
    }

    private static int compareDays(Calendar a, Calendar b) {
        int c = Integer.compare(a.get(Calendar.YEAR), b.get(Calendar.YEAR));
        return c != 0 ? c : Integer.compare(a.get(Calendar.DAY_OF_YEAR), b.get(Calendar.DAY_OF_YEAR));
    }
}
