// Stand-in for the SublimePicker library (com.appeaser.sublimepickerlibrary:sublimepickerlibrary): the picker's options.
package com.appeaser.sublimepickerlibrary.helpers;

public class SublimeOptions {
    public static final int ACTIVATE_DATE_PICKER = 0x01;

    long minDate = Long.MIN_VALUE;
    long maxDate = Long.MIN_VALUE;
    int displayOptions = ACTIVATE_DATE_PICKER;
    /** This stand-in offers no range gesture: each pick is one day, as a tap is in the library. */
    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        return this;
    }

    /** Only the date picker is offered: other flags are refused. */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        if (displayOptions != ACTIVATE_DATE_PICKER) {
            throw new IllegalArgumentException("Only the date picker is available");
        }
        this.displayOptions = displayOptions;
        return this;
    }

    /** Epoch millis; Long.MIN_VALUE leaves a bound open. */
    public SublimeOptions setDateRange(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    public long[] getDateRange() {
        return new long[]{minDate, maxDate};
    }
}
