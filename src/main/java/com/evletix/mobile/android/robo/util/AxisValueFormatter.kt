/*
 * Formats chart axis values as amounts with an R prefix.
 */
package com.evletix.mobile.android.robo.util

import com.github.mikephil.charting.formatter.ValueFormatter

class AxisValueFormatter : ValueFormatter() {
    /**
     * Kotlin's Float.toBigDecimal goes through the float's text, so 0.1f reaches AmountFormatter
     * as 0.1.
     */
    override fun getFormattedValue(value: Float): String =
        "R${AmountFormatter.formatAmount(value.toBigDecimal())}"
}
