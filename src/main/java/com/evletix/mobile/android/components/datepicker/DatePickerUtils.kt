package com.evletix.mobile.android.components.datepicker

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import java.util.Calendar
import java.util.TimeZone

/**
 * Builds calendar constraints for selectable range.
 *
 * @param startMillis Start of valid range (inclusive)
 * @param endMillis End of valid range (inclusive)
 */
fun createConstraints(
    startMillis: Long,
    endMillis: Long
): CalendarConstraints = buildConstraints(startMillis, endMillis)

/**
 * Converts local time millis to UTC midnight.
 */
fun toUtcSelection(localMillis: Long): Long =
    toUtcMidnight(localMillis)

/**
 * Converts a UTC selection to midnight in the local timezone.
 */
fun toLocalSelection(utcMillis: Long): Long =
    toLocalMidnight(utcMillis)

/**
 * A [com.google.android.material.datepicker.CalendarConstraints] object with a composite date validator
 * containing a [com.google.android.material.datepicker.DateValidatorPointForward] at startDate and a
 * [com.google.android.material.datepicker.DateValidatorPointBackward] at endDate.
 */
private fun buildConstraints(startMillis: Long, endMillis: Long): CalendarConstraints =
    CalendarConstraints.Builder()
        .setValidator(
            CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.from(toUtcMidnight(startMillis)),
                    DateValidatorPointBackward.before(toUtcMidnight(endMillis))
                )
            )
        )
        .build()

/**
 * Normalizes a local timestamp to UTC midnight.
 */
private fun toUtcMidnight(millis: Long): Long {
    // The result always has hour, minute, second and millisecond zero in UTC. The calendar starts
    // in the device zone and is switched before the fields are cleared.
    val millisUtcMidnight = Calendar.getInstance().apply {
        timeInMillis = millis
        timeZone = TimeZone.getTimeZone("UTC")
        clearTime()
    }

    return millisUtcMidnight.timeInMillis
}

/**
 * Zeroes every time-of-day field and leaves the date fields as set.
 */
private fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * This mirrors toUtcMidnight. It starts in UTC and switches to the device zone, so the result is
 * midnight in the device zone. The picker's positive-button value goes through here.
 */
private fun toLocalMidnight(millis: Long): Long {
    val localMidnight = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        timeInMillis = millis
        timeZone = TimeZone.getDefault()
        clearTime()
    }

    return localMidnight.timeInMillis
}
