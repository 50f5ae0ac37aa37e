/*
 * Writes a float as a percentage, using English symbols so the decimal separator is a point
 * whatever the device locale.
 */
package com.evletix.wealth.my360.util.formatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PercentageFormatter {

    private PercentageFormatter() {
    }

    /** At most two fraction digits, e.g. 42.0 gives "42%" and 12.345 "12.35%". */
    public static String format(float percentage) {
        // Builds a new DecimalFormat on each call; -5.5 gives "-5.5%" and 0 gives "0%".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(percentage) + "%";
    }
}
