/*
 * Casts each axis value to a long of milliseconds and formats that Date with the SBGDateFormat
 * chosen at construction.
 */
package com.evletix.wealth.my360.util.formatter;

import com.evletix.mobileframework.util.DateUtil;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;

/** Labels an x axis whose values are times in milliseconds. */
public class DateAxisFormatter extends ValueFormatter {

    private final DateUtil.SBGDateFormat format;

    public DateAxisFormatter(DateUtil.SBGDateFormat format) {
        this.format = format;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast drops any fraction. Near 1.7e12 ms, adjacent float values are 131072 ms apart,
        // so labels are exact only to about two minutes.
        return DateUtil.formatDate(format, new Date((long) value));
    }
}
