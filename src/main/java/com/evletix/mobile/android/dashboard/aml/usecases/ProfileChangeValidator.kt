/*
 * Decides whether an edited employment or unemployment form may be submitted by comparing the form
 * states' current values against the loaded EmploymentInfo. Each public check requires that at
 * least one compared field changed and that every required field of its branch is filled. The
 * private helpers each test one of those conditions. Comparisons use the description fields, not
 * the codes.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditEmploymentDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.EmploymentInfo

class ProfileChangeValidator {

    private fun isEmploymentTypeChanged(
        employmentInfo: EmploymentInfo,
        employmentDetailsStates: EditEmploymentDetailsStates
    ): Boolean =
        with(employmentDetailsStates) {
            // A difference in any one of the three selections is enough. Equal values, including
            // both being null, count as unchanged.
            selectedEmploymentType.value != employmentInfo.occupationStatusCodeDescription ||
                    selectedIndustry.value != employmentInfo.industryCodeDescription ||
                    selectedPosition.value != employmentInfo.positionCodeDescription
        }

    private fun isUnemploymentDetailsChanged(
        employmentInfo: EmploymentInfo,
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        with(employmentDetailsStates) {
            // Only the reason and the start date are compared; unemployedTo and the codes play no
            // part.
            selectedReasonForUnemployment.value != employmentInfo.unemploymentReasonCodeDescription ||
                    selectedUnemploymentStartDate.value != employmentInfo.unemployedFrom
        }

    private fun isSelectedEmploymentTypeFilled(
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        employmentDetailsStates.selectedEmploymentType.value.isNullOrBlank().not()

    private fun isSelectedIndustryFilled(
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        employmentDetailsStates.selectedIndustry.value.isNullOrBlank().not()

    private fun isSelectedPositionFilled(
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        employmentDetailsStates.selectedPosition.value.isNullOrBlank().not()

    private fun isSelectedReasonFilled(
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        employmentDetailsStates.selectedReasonForUnemployment.value.isNullOrBlank().not()

    private fun isUnemploymentStartDateSelected(
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        employmentDetailsStates.selectedUnemploymentStartDate.value != null

    /**
     * If the user reselects the original type, industry and position, the change check fails and
     * the result is false even though every field is filled. Changing the industry but clearing
     * the position also gives false.
     */
    suspend fun isEmploymentDetailsValid(
        employmentInfo: EmploymentInfo,
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        isEmploymentTypeChanged(employmentInfo, employmentDetailsStates) &&
                isSelectedEmploymentTypeFilled(employmentDetailsStates) &&
                isSelectedIndustryFilled(employmentDetailsStates) &&
                isSelectedPositionFilled(employmentDetailsStates)

    /**
     * The checks run left to right and stop at the first failure, so a new reason with no start
     * date gives false.
     */
    suspend fun isUnemploymentDetailsValid(
        employmentInfo: EmploymentInfo,
        employmentDetailsStates: EditEmploymentDetailsStates
    ) =
        isUnemploymentDetailsChanged(employmentInfo, employmentDetailsStates) &&
                isSelectedReasonFilled(employmentDetailsStates) &&
                isUnemploymentStartDateSelected(employmentDetailsStates)
}
