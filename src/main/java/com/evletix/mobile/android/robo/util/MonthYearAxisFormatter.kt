/*
 * Labels a chart axis where each value counts months after startDate, so with a January start 2.7
 * truncates to 2 and prints Mar of that year.
 */
package com.evletix.mobile.android.robo.util

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthYearAxisFormatter(private val startDate: Date = Date()) : ValueFormatter() {
    private val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
    private val calendar = Calendar.getInstance()

    override fun getFormattedValue(value: Float): String {
        // Reset on each call so month offsets don't add up across labels.
        calendar.time = startDate
        calendar.add(Calendar.MONTH, value.toInt())
        return monthYearFormat.format(calendar.time)
    }
}
