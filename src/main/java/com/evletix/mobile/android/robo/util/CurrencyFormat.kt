/*
 * Converts between text and BigDecimal amounts, writing two decimals with space-separated groups
 * of three, with or without an "R " prefix. The object forwards to the top-level functions through
 * fully qualified names so its members don't call themselves.
 */
package com.evletix.mobile.android.robo.util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Spaces are dropped and a comma becomes the decimal point, so "1 234,50" parses to 1234.50; other
 * text makes the BigDecimal constructor throw.
 */
fun parseAmount(value: String): BigDecimal {
    val sanitised = value
        .replace(" ", "")
        .replace(",", ".")
    return BigDecimal(sanitised)
}

fun formatRand(decimal: BigDecimal?): String {
    val d = decimal ?: BigDecimal.ZERO
    val format = DecimalFormat("###,##0.00")
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = ' '
    format.decimalFormatSymbols = symbols
    format.isGroupingUsed = true
    format.groupingSize = 3
    return "R ${format.format(d)}"
}

fun formatPlain(decimal: BigDecimal?): String {
    val d = decimal ?: BigDecimal.ZERO
    val format = DecimalFormat("###,##0.00")
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = ' '
    format.decimalFormatSymbols = symbols
    format.isGroupingUsed = true
    format.groupingSize = 3
    return format.format(d)
}

object CurrencyFormat {
    fun formatRand(decimal: BigDecimal?): String = com.evletix.mobile.android.robo.util.formatRand(decimal)
    fun parseAmount(value: String): BigDecimal = com.evletix.mobile.android.robo.util.parseAmount(value)
}
