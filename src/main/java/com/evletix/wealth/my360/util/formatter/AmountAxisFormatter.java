/*
 * Turns each axis float into a BigDecimal and passes it to the asset allocation AmountFormatter,
 * which writes it without a currency.
 */
package com.evletix.wealth.my360.util.formatter;

import com.evletix.wealth.my360.assetallocation.AmountFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;

/** Labels an amount axis compactly, e.g. 2500000 as "2.50m". */
public class AmountAxisFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        // BigDecimal.valueOf takes a double, so the float is widened first and 0.1f arrives as
        // 0.10000000149011612.
        return AmountFormatter.formatWithoutCurrency(BigDecimal.valueOf(value));
    }
}
