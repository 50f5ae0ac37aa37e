/*
 * Labels chart entries as amounts in the single currency code given at construction, using
 * CurrencyFormatter.formatAmount.
 */
package com.evletix.wealth.my360.util.formatter;

import com.evletix.mobileframework.util.CurrencyFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;

/** Formats chart values as amounts in one currency. */
public class CurrencyValueFormatter implements IValueFormatter {

    /**
     * The code passed to every format call; it is fixed for the formatter's life.
     */
    private final String currency;

    public CurrencyValueFormatter(String currency) {
        this.currency = currency;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Only the value is used, while the entry, data set index and viewport are ignored. The
        // float is widened to double, so 0.1f becomes 0.10000000149011612.
        return CurrencyFormatter.formatAmount(BigDecimal.valueOf(value), currency);
    }
}
