package com.evletix.wealth.my360.chart;

import com.evletix.wealth.my360.assetallocation.AmountFormatter;

import java.math.BigDecimal;

/** Formats the values a SplitChart draws under its labels. */
public class ActivityComponents {

    /** Compact amount with the code before it, e.g. 1234567 and "R" give "R 1.23m". */
    public String formatValue(BigDecimal value, String currencyCode) {
        return AmountFormatter.format(currencyCode, value);
    }
}
