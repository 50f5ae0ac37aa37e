/*
 * Static helpers for money amounts: building DecimalFormat instances with '.' decimals, space
 * grouping and an optional currency-code prefix; turning a null BigDecimal into zero; and parsing
 * strings to BigDecimal.
 */
package com.evletix.wealth.my360.util;

import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

public abstract class AmountFormatter {

    private static DecimalFormat createCurrencyFormat(AmountCurrency currency) {
        String pattern;

        // A null currency, null code or blank code gives no prefix. For example, "ZAR" yields "ZAR
        // ###,##0.00", which formats 1234.5 as "ZAR 1 234.50".
        if (currency != null && (currency.getCurrency() != null && !currency.getCurrency().trim().equals(""))) {
            pattern = currency.getCurrency() + " " + "###,##0.00";
        } else {
            pattern = "###,##0.00";
        }

        return createDecimalFormat(pattern);
    }

    private static DecimalFormat createDecimalFormat(String pattern) {
        DecimalFormatSymbols decimalFormatSymbols =
                new DecimalFormatSymbols(Locale.getDefault());

        // These fixed separators replace the default locale's ones, so output is the same whatever
        // the device locale.
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(' ');

        DecimalFormat format = new DecimalFormat(pattern, decimalFormatSymbols);
        format.setMaximumFractionDigits(2);
        format.setGroupingSize(3);

        return format;
    }

    public static DecimalFormat getFormat(AmountCurrency currency){
        return createCurrencyFormat(currency);
    }

    /**
     * Ensures value is not null and if it is returns BigDecimal.ZERO
     */
    public static BigDecimal nonNull(BigDecimal value){
        return value != null ? value : BigDecimal.ZERO;
    }

    public static boolean isPositive(String amt){
        BigDecimal amtBD = parseAmount(amt);
        // A null parse result counts as not positive.
        return amtBD != null && amtBD.compareTo(BigDecimal.ZERO) > 0;
    }

    public static BigDecimal parseAmount(String amt){
        if(amt == null){
            return null;
        }
        DecimalFormat f = new DecimalFormat();
        f.setParseBigDecimal(true);
        // Parsing uses default-locale symbols, not the fixed ones above. It stops at the first
        // character it cannot read, so "12abc" gives 12, and it returns null when nothing parses,
        // such as "abc".
        return (BigDecimal) f.parse(amt, new ParsePosition(0));
    }
}
