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
        UTC("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
        UTCZ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        public final String format;

        SBGDateFormat(String format) {
            this.format = format;
        }
    }

    private DateUtil() {
    }

    public static String formatDate(SBGDateFormat format, Date date, TimeZone timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format.format);
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }

    public static String format(SBGDateFormat format, Date date, TimeZone timeZone) {
        return formatDate(format, date, timeZone);
    }
}
