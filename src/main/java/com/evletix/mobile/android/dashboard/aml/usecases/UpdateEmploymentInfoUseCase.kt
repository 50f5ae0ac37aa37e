/*
 * Copies the employment choices from an edit screen's state holders onto the given EmploymentInfo,
 * then fetches the customer's details again and marks whether the edited copy now differs from the
 * server's. The whole call runs on the injected ioContext. It mutates the same EmploymentInfo
 * instance it receives and returns that instance. The employed flag decides which group of fields
 * is written. When it is true, the occupation, industry and position codes are set. When it is
 * false, the unemployment reason and start date are set, and the other group keeps whatever it
 * held before.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditEmploymentDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.EmploymentInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdateEmploymentInfoUseCase(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {

    suspend operator fun invoke(
        employmentInfo: EmploymentInfo,
        states: EditEmploymentDetailsStates
    ): EmploymentInfo = withContext(ioContext) {
        // The employed flag is set from the same state that picks the branch below, so the stored
        // flag and the written group always agree.
        employmentInfo.employed = states.selectedEmploymentStatus.value

        if (states.selectedEmploymentStatus.value) {
            // Each description is written next to its code, so a new selection replaces both
            // together.
            employmentInfo.occupationStatusCodeDescription = states.selectedEmploymentType.value
            employmentInfo.occupationStatusCode = states.selectedEmploymentTypeCode.value

            employmentInfo.industryCodeDescription = states.selectedIndustry.value
            employmentInfo.industryCode = states.selectedIndustryCode.value

            employmentInfo.positionCodeDescription = states.selectedPosition.value
            employmentInfo.positionCode = states.selectedPositionCode.value
        } else {

            employmentInfo.unemploymentReasonCodeDescription = states.selectedReasonForUnemployment.value
            employmentInfo.unemploymentReasonCode = states.selectedReasonForUnemploymentCode.value
            employmentInfo.unemployedFrom = states.selectedUnemploymentStartDate.value
        }

        // The fetch comes after the local edits, so the comparison below sees the edited values.
        val amlReviewInfoRepoResult = amlReviewInfoRepo.getPersonalDetails()

        // A null response falls back to UNKNOWN_DEFAULT and reaches the empty else branch, which
        // leaves isChanged and isEdited as they were.
        when (amlReviewInfoRepoResult.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
            ResponseType.SUCCESS -> {
                if (amlReviewInfoRepoResult.data != null) {
                    // Flag whether the local copy differs from the refreshed server data
                    customerProfileInfoUseCases.employmentDetailsUseCase.extract(amlReviewInfoRepoResult.data as GetCustomerInfoResponse)
                        .apply {
                            // The comparison uses EmploymentInfo's equality against the extracted
                            // server copy. If the user picks the stored values again, the two
                            // match and isChanged becomes false.
                            employmentInfo.isChanged = employmentInfo != this

                            // isEdited is cleared only after a successful fetch that returned
                            // data. On any other outcome it keeps its value.
                            if (employmentInfo.isEdited) {
                                employmentInfo.isEdited = false
                            }
                        }
                }
            }

            else -> {

            }
        }

        employmentInfo
    }
}
