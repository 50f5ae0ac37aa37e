/*
 * Bridges the date picker to the view model: a picked single date becomes the unemployment start
 * date and completeness is rechecked, so Next can update; range picks do nothing.
 */
package com.evletix.mobile.android.dashboard.aml.view

import com.evletix.mobile.android.components.datepicker.DateSelectionListener
import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel
import java.util.Date

class EditEmploymentDatePickerListener(private val model: AMLReviewInfoViewModel) :
    DateSelectionListener {
    override fun onDateSelected(date: Date) {
        model.employmentStatusState.selectedUnemploymentStartDate.value = date
        model.checkEmploymentInfoComplete()
    }

    override fun onDateRangeSelected(
        fromDate: Date,
        toDate: Date,
    ) {
    }
}
