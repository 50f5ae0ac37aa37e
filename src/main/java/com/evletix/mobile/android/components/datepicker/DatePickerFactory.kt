/*
 * Builds a single-date MaterialDatePicker limited to a start and end day, and returns the chosen
 * day to the caller as local-midnight millis.
 */
package com.evletix.mobile.android.components.datepicker

import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale

object DatePickerFactory {
    fun createDatePicker(
        startMillis: Long,
        endMillis: Long,
        selection: Long? = null,
        title: CharSequence? = null,
        onDateSelected: (Long) -> Unit
    ): DialogFragment {

        // The Material picker works in UTC-midnight millis, so any preselection is converted from
        // local time; typed input uses the day-month-year pattern.
        val picker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(title)
                .setTextInputFormat(SimpleDateFormat("d-MM-yyyy", Locale.getDefault()))
                .setCalendarConstraints(createConstraints(startMillis, endMillis))
                .setSelection(selection?.let { toUtcSelection(it) })
                .build()

        picker.addOnPositiveButtonClickListener {
            // Runs only on the positive button, and converts the UTC selection back to local
            // midnight before the callback.
            onDateSelected(toLocalSelection(it!!))
        }

        return picker
    }
}
