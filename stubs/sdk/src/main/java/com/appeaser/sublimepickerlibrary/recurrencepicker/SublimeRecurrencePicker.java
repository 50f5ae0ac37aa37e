// Stand-in for the SublimePicker library (com.appeaser.sublimepickerlibrary:sublimepickerlibrary): recurrence options (none offered).
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public final class SublimeRecurrencePicker {
    public enum RecurrenceOption { DOES_NOT_REPEAT }

    private SublimeRecurrencePicker() {
    }
}
