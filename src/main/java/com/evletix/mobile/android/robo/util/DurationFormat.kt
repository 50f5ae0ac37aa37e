package com.evletix.mobile.android.robo.util

/**
 * A goal term in years as text: "1 year", "5 years"; no term gives an empty text.
 */
object DurationFormat {
    fun format(years: Int?): String = when (years) {
        null -> ""
        1 -> "1 year"
        else -> "$years years"
    }
}
