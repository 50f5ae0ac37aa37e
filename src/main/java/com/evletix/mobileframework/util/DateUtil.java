/*
 * Formats dates with a fixed set of patterns, and each call builds its own SimpleDateFormat in the
 * given zone or the device's zone. The shorter overloads fill in the device zone and then the
 * day-month-year pattern.
 */
package com.evletix.mobileframework.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date patterns used on the wire, and formatting with them.
 */
public final class DateUtil {

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public static final TimeZone UTC_Z_TIME_ZONE = TimeZone.getTimeZone("UTC");

    public enum SBGDateFormat {
        /**
         * Z prints the numeric offset, such as +0000 under UTC, whereas UTCZ below writes a
         * literal Z whatever zone the formatter uses.
         */
        UTC("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        UTCZ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DAY_MON("dd MMM"),
        DAY_MON_YEAR("dd MMM yyyy"),
        DAY_NAME_DAY_MONTH_YEAR("EEEE, dd MMMM yyyy"),
        DAY_NAME_DAY_MONTH_YEAR_TIME("EEEE, dd MMMM yyyy, HH:mm");

        public final String format;

        SBGDateFormat(String format) {
            this.format = format;
        }
    }

    private DateUtil() {
    }

    public static String formatDate(SBGDateFormat format, Date date, TimeZone timeZone) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // takes the default locale for month and day names.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format.format);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }

    /** In the device's time zone. */
    public static String formatDate(SBGDateFormat format, Date date) {
        return formatDate(format, date, TimeZone.getDefault());
    }

    /** As "dd MMM yyyy", in the device's time zone. */
    public static String formatDate(Date date) {
        return formatDate(SBGDateFormat.DAY_MON_YEAR, date);
    }

    public static String format(SBGDateFormat format, Date date, TimeZone timeZone) {
        return formatDate(format, date, timeZone);
    }
}
