/*
 * Shortens amounts for display: from 1000 up they are divided by the largest threshold not above
 * them and suffixed k, m or b, while smaller ones go to formatPlain. It also builds initials from
 * a name.
 */
package com.evletix.mobile.android.robo.util

import java.math.BigDecimal
import java.util.NavigableMap
import java.util.TreeMap
import kotlin.math.abs

object AmountFormatter {
    private val abbreviations: NavigableMap<BigDecimal, String> = TreeMap()

    init {
        abbreviations[BigDecimal(1000)] = "k" // (10 ^ 3)
        abbreviations[BigDecimal(1000000)] = "m" // (10 ^ 6)
        abbreviations[BigDecimal(1000000000)] = "b" // (10 ^ 9)
    }

    /**
     * Needs decimal of at least 1000, since floorEntry returns null below the smallest key;
     * 1234567 takes the 1000000 entry and gives 1.23m.
     */
    private fun abbreviate(decimal: BigDecimal): String {
        val entry = abbreviations.floorEntry(decimal)
        val (value, unit) = entry
        val decimalValue = decimal.divide(value)
        val rounded = decimalValue.setScale(2, BigDecimal.ROUND_HALF_UP)

        return "$rounded$unit"
    }

    fun capitalizeInitials(productName: String): String {
        if (productName.trim().isEmpty()) return ""
        // Two or more words give the first letters of the first two, so "save and invest" gives
        // "SA".
        val fullNameSplit = productName.trim().split(" ").filter { it.isNotEmpty() }
        when {
            fullNameSplit.size > 1 -> return fullNameSplit.take(2)
                .joinToString("") { it.first().uppercaseChar().toString() }

            else -> return fullNameSplit.first().first().uppercaseChar().toString()
        }

    }

    fun formatAmount(bigDecimal: BigDecimal): String {
        val isNegative = bigDecimal.toLong() < -999
        if (isNegative) {
            val decimal = BigDecimal.valueOf(abs(bigDecimal.toLong()))
            return "-${abbreviate(decimal)}"
        }
        return if (bigDecimal.toLong() < 1000) formatPlain(bigDecimal) else abbreviate(bigDecimal)
    }
}
