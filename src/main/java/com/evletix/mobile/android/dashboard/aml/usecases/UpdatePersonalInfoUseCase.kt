/*
 * Applies only the name edits the user flagged, then fetches the customer's details and records
 * whether the edited PersonalInfo differs from the server's version. The call runs on ioContext,
 * and it mutates and returns the same instance it receives.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditPersonalDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdatePersonalInfoUseCase(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {

    suspend operator fun invoke(
        personalInfo: PersonalInfo,
        states: EditPersonalDetailsStates
    ): PersonalInfo = withContext(ioContext) {
        // Each name part is copied only when its own updated flag is set. An unflagged part keeps
        // its current value, even if the edit state holds different text.
        if (states.isNameUpdated.value) {
            personalInfo.firstName = states.editedName.value
        }

        if (states.isMiddleNameUpdated.value) {
            personalInfo.middleName = states.editedMiddleName.value
        }

        if (states.isLastNameUpdated.value) {
            personalInfo.lastName = states.editedLastName.value
        }

        val amlReviewInfoRepoResult = amlReviewInfoRepo.getPersonalDetails()
        // A missing response maps to UNKNOWN_DEFAULT, which the empty else branch ignores, so
        // isChanged is not touched.
        when (amlReviewInfoRepoResult.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
            ResponseType.SUCCESS -> {
                if (amlReviewInfoRepoResult.data != null) {
                    // Flag whether the local copy differs from the refreshed server data
                    customerProfileInfoUseCases.personalInfoUseCase.mapToPersonalDetails(amlReviewInfoRepoResult.data as GetCustomerInfoResponse)
                        ?.also {
                            // mapToPersonalDetails can return null. In that case the also block is
                            // skipped and isChanged keeps its earlier value.
                            personalInfo.isChanged = personalInfo != it
                        }
                }
            }

            else -> {

            }
        }

        // The returned object is the caller's own instance, now carrying the applied edits.
        personalInfo
    }
}
