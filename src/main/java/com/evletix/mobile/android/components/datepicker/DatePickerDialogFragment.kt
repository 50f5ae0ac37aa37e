/*
 * Shows a date picker dialog and reports the picked day or day range to a DateSelectionListener.
 * newInstance uses ComponentFlags to choose between a Material picker built by DatePickerFactory
 * and this fragment, which hosts a SublimePicker. On the fragment path, the min and max bounds go
 * into both options and arguments, onCreateView applies them and wires PickerCallback, and
 * PickerCallback normalises times, notifies the listener and dismisses. The listener is not kept
 * in arguments, so after recreation it has to be set again through setDateSelectionListener.
 */
package com.evletix.mobile.android.components.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.appeaser.sublimepickerlibrary.SublimePicker
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate
import com.appeaser.sublimepickerlibrary.helpers.SublimeListener
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker
import com.evletix.mobile.android.components.ComponentFlags
import com.evletix.mobile.android.components.module.LayoutIds
import java.util.Calendar
import java.util.Date

class DatePickerDialogFragment : DialogFragment() {

    /**
     * Set through newInstance, and again through setDateSelectionListener once the system has
     * recreated the dialog. While null, a pick just dismisses the dialog.
     */
    private var callback: DateSelectionListener? = null
    /**
     * Allows either a single date or a range, and shows only the date picker.
     */
    private val options = SublimeOptions().apply {
        setCanPickDateRange(true)
        setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER)
    }

    /**
     * Holds a reference to this fragment, so the callback can read callback and call dismiss.
     */
    private val pickerListener = PickerCallback(this)

    fun setDateSelectionListener(listener: DateSelectionListener?) {
        callback = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The range is kept in the arguments, so a recreated dialog has it too.
        arguments?.let { options.setDateRange(it.getLong(MIN_DATE), it.getLong(MAX_DATE)) }
        val view = inflater.inflate(LayoutIds.date_picker, container) as SublimePicker
        // Options must already carry the range from the step above when they are passed here, or
        // the picker ignores the bounds.
        view.initializePicker(options, pickerListener)
        return view
    }

    /**
     * Listener for the sublime picker that passes the selected date or
     * date range to the callback and dismisses the dialog.
     *
     * @param dialog the fragment to notify and dismiss
     */
    class PickerCallback(private val dialog: DatePickerDialogFragment) : SublimeListener() {
        /**
         * Cancelling dismisses the dialog without calling the listener.
         */
        override fun onCancelled() {
            dialog.dismiss()
        }

        override fun onDateTimeRecurrenceSet(
            sublimeMaterialPicker: SublimePicker,
            selectedDate: SelectedDate,
            hourOfDay: Int,
            minute: Int,
            recurrenceOption: SublimeRecurrencePicker.RecurrenceOption,
            recurrenceRule: String?
        ) {
            // Hour, minute and recurrence arguments are ignored. A single date is moved to
            // 00:00:00.000 of its own day, so a pick stamped 14:35 is reported as midnight that
            // day.
            if (selectedDate.type == SelectedDate.Type.SINGLE) {
                dialog.callback?.let {
                    it.onDateSelected(
                        setTimeFields(
                            selectedDate.firstDate
                        ).time)
                }
            } else if (selectedDate.type == SelectedDate.Type.RANGE) {
                // A range runs from the start of its first day to the last millisecond of its end
                // day (23:59:59.999), so callers get whole days, both ends inclusive.
                val startCalendar = setTimeFields(selectedDate.startDate)
                // Throws if endDate is null for a range.
                val endDate = selectedDate.endDate!!
                val endCalendar = setTimeFields(
                    endDate,
                    endDate.getActualMaximum(Calendar.HOUR_OF_DAY),
                    endDate.getActualMaximum(Calendar.MINUTE),
                    endDate.getActualMaximum(Calendar.SECOND),
                    endDate.getActualMaximum(Calendar.MILLISECOND)
                )
                // With no callback set, nothing is reported, but the dialog is still dismissed
                // below.
                dialog.callback?.onDateRangeSelected(
                    startCalendar.time,
                    endCalendar.time
                )
            }
            // Every selection type dismisses the dialog, including any type other than SINGLE or
            // RANGE, which reports nothing.
            dialog.dismiss()
        }

        /**
         * Changes and returns the same Calendar it was given, so the SelectedDate's own calendars
         * are altered too; the defaults give midnight.
         */
        private fun setTimeFields(
            calendar: Calendar,
            hour: Int = 0,
            minute: Int = 0,
            second: Int = 0,
            milli: Int = 0
        ): Calendar = calendar.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
            set(Calendar.MILLISECOND, milli)
        }
    }

    companion object {
        private const val MIN_DATE = "minDate"
        private const val MAX_DATE = "maxDate"

        fun newInstance(
            min: Long,
            max: Long,
            dateSelectionListener: DateSelectionListener?
        ): DialogFragment =
            if (ComponentFlags.isMaterialDatePickerEnabled()) {
                // On the Material path, the listener is captured in this lambda, so
                // setDateSelectionListener has no effect, and only single dates are reported.
                DatePickerFactory.createDatePicker(
                    startMillis = min,
                    endMillis = max,
                ) { millis ->
                    dispatchDate(dateSelectionListener, millis)
                }
            } else {
                DatePickerDialogFragment().apply {
                    callback = dateSelectionListener
                    // The range is set here and again in onCreateView from the arguments below.
                    options.setDateRange(min, max)
                    arguments = Bundle().apply {
                        putLong(MIN_DATE, min)
                        putLong(MAX_DATE, max)
                    }
                }

            }

        /**
         * Wraps the local-midnight millis in a Date; a null listener means the pick is dropped.
         */
        private fun dispatchDate(listener: DateSelectionListener?, millis: Long) {
           listener?.onDateSelected (Date (millis))
        }
    }
}
