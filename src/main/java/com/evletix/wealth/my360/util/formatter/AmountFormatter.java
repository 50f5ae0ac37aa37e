package com.evletix.wealth.my360.util.formatter;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.mobileframework.util.CurrencyFormatter;
import com.evletix.mobileframework.util.DateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

/** Text of the amounts, percentages, dates and account numbers the bindings show. */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** For example "R 1 234 567.50"; "Unavailable" without an amount. */
    public static String format(AmountCurrency amount) {
        return CurrencyFormatter.formatCurrency(amount);
    }

    public static String formatAmount(AmountCurrency amount) {
        return format(amount);
    }

    /** With exactly [decimals] fraction digits, e.g. 8 for crypto currencies. */
    public static String formatWithDecimals(AmountCurrency amount, int decimals) {
        DecimalFormat format = com.evletix.wealth.my360.util.AmountFormatter.getFormat(amount);
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return CurrencyFormatter.formatCurrencyWith(amount, format);
    }

    public static String formatAmountWithDecimals(AmountCurrency amount, int decimals) {
        return formatWithDecimals(amount, decimals);
    }

    public static String formatPercentage(float percentage) {
        return PercentageFormatter.format(percentage);
    }

    /** A chart's x value, the time in milliseconds, as a day, e.g. "05 Mar 2024". */
    public static String formatDate(BigDecimal millis) {
        return DateUtil.formatDate(DateUtil.SBGDateFormat.DAY_MON_YEAR, new Date(millis.longValue()));
    }

    /** Groups of four digits, e.g. "1234 5678 90"; "" for null. */
    public static String formatAccountNumber(String accountNumber) {
        return accountNumber == null ? "" : accountNumber.trim().replaceAll("(.{4})(?=.)", "$1 ");
    }
}
