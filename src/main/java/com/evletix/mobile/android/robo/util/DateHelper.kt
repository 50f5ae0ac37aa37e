/*
 * Calendar helpers: a whole-month distance from year and month fields, and a check whether a date
 * lies on or near a due day using an absolute whole-day distance.
 */
package com.evletix.mobile.android.robo.util

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateHelper {

    private fun daysBetween(date: Date, date1: Date): Long {
        val diff = date.time - date1.time
        // toDays truncates, so 47 hours count as 1 day, and abs makes the order of the dates
        // irrelevant.
        return abs(TimeUnit.MILLISECONDS.toDays(diff))

    }

    fun monthsBetween(startDate: Date, currentDate: Date): Int {
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate

        // Compares year and month: January and the next year's November give 22.
        return abs((startCalendar.get(Calendar.YEAR) - currentCalendar.get(Calendar.YEAR)) * 12 +
                startCalendar.get(Calendar.MONTH) - currentCalendar.get(Calendar.MONTH))
    }

    //Check if today is on the due day (1st or 25th) or within maxDays of it
    fun isWithinDueWindow(dueDay: Int, maxDays: Int, today: Calendar): Boolean {
        // Cloned so the caller's calendar is not changed; the copy keeps today's time of day.
        val dueOccurrence = today.clone() as Calendar

        when (dueDay) {
            1 -> {
                if (today[Calendar.DAY_OF_MONTH] == 1) return true

                dueOccurrence[Calendar.DAY_OF_MONTH] = 1
                // Targets next month's 1st, so 29 April with maxDays 2 passes.
                dueOccurrence.add(Calendar.MONTH, 1)
                if (daysBetween(today.time, dueOccurrence.time) <= maxDays) return true
            }
            25 -> {
                if (today[Calendar.DAY_OF_MONTH] == 25) {
                    return true
                }

                // Targets the same month's 25th, before or after; dueDay values other than 1 or 25
                // return false.
                dueOccurrence[Calendar.DAY_OF_MONTH] = 25
                if (daysBetween(today.time, dueOccurrence.time) <= maxDays) return true
            }
        }
        return false
    }

}
