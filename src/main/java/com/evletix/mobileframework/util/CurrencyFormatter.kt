package com.evletix.mobileframework.util

import com.evletix.customerplatform.gateway.models.AmountCurrency
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats currency amounts.
 */
object CurrencyFormatter {

    /**
     * Formats a currency amount.
     *
     * @return The formatted amount.
     */
    @JvmStatic
    @JvmOverloads
    fun formatCurrency(amountCurrency: AmountCurrency?): String {
        // With a null amountCurrency, the format has no prefix and formatCurrencyWith returns
        // "Unavailable".
        val format = buildAmountFormat(amountCurrency?.currency)
        return formatCurrencyWith(amountCurrency, format)
    }

    /**
     * Formats a currency amount with the given [formatter], or returns "Unavailable" when there is no amount.
     */
    @JvmStatic
    fun formatCurrencyWith(
        amountCurrency: AmountCurrency?,
        formatter: DecimalFormat
    ): String {
        val amount = amountCurrency?.amount
        // A missing wrapper or a missing amount both return "Unavailable" before the formatter is
        // used.
        if (amountCurrency == null || amount == null) {
            return "Unavailable"
        }
        return formatter.format(amount)
    }

    /**
     * Formats an amount with an optional [currency] code using the default formatter.
     */
    @JvmStatic
    fun formatAmount(amount: BigDecimal?, currency: String?): String {
        // The currency may be null or blank, and then no prefix is added.
        return formatCurrency(AmountCurrency(amount, currency))
    }

    /**
     * Formats a currency amount with the default "###,##0.00" format.
     *
     * @return The formatted amount.
     */
    @JvmStatic
    fun formatDefault(amountCurrency: AmountCurrency?): String {
        val format = buildDecimalFormat("###,##0.00")
        return formatCurrencyWith(amountCurrency, format)
    }

    /**
     * Separators are fixed whatever the locale. For example, 1234567.5 becomes "1 234 567.50".
     */
    private fun buildDecimalFormat(mask: String): DecimalFormat {
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        return DecimalFormat(mask, symbols).apply {
            // The mask's "00" forces at least two fraction digits, and this caps them at two.
            maximumFractionDigits = 2
            groupingSize = 3
        }
    }

    private fun buildCurrencyFormat(currency: String?, mask: String): DecimalFormat {
        // A non-blank currency is prepended to the pattern as literal text. For example, "USD"
        // with 1234.5 gives "USD 1 234.50".
        val fullMask = if (currency.isNullOrBlank()) {
            mask
        } else {
            "$currency $mask"
        }
        return buildDecimalFormat(fullMask)
    }

    private fun buildAmountFormat(currency: String?): DecimalFormat {
        return buildCurrencyFormat(currency, "###,##0.00")
    }
}
