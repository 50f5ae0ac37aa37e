/*
 * Writes the public-official answers from the edit state onto the given PipInfo, then fetches the
 * customer's details and flags whether the edited copy differs from the server's mapping.
 * Everything runs on ioContext. The same PipInfo instance is mutated and returned.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditPipInfoDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.PipInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdatePipInfoUseCase(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {

    suspend operator fun invoke(
        pipInfo: PipInfo,
        states: EditPipInfoDetailsStates
    ): PipInfo = withContext(ioContext) {
        // isPublicOfficial is always overwritten. The relationship fields below are written only
        // when the person is not a public official themselves.
        pipInfo.isPublicOfficial = states.selectedPublicOfficialStatus.value

        // When the status is true, the relationship flag, its nature and code, and the related
        // person's names all keep whatever they held before.
        if (!states.selectedPublicOfficialStatus.value) {
            pipInfo.isPublicOfficialRelationship = states.selectedPublicOfficialRelationshipStatus.value
            pipInfo.natureOfRelationship = states.selectedNatureOfRelationship.value

            pipInfo.natureOfRelationshipCode = states.selectedNatureOfRelationshipCode.value
            pipInfo.name = states.editedName.value
            pipInfo.lastName = states.editedLastName.value
        }

        val amlReviewInfoRepoResult = amlReviewInfoRepo.getPersonalDetails()

        // Only a SUCCESS response with non-null data updates isChanged. Any other type, or a null
        // response, leaves it unchanged.
        when (amlReviewInfoRepoResult.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
            ResponseType.SUCCESS -> {
                if (amlReviewInfoRepoResult.data != null) {
                    // Flag whether the local copy differs from the refreshed server data
                    customerProfileInfoUseCases.pipInfoUseCase.mapToPipInformation(amlReviewInfoRepoResult.data as GetCustomerInfoResponse)
                        .apply {
                            // The comparison uses PipInfo's equality against the mapped server
                            // copy. Unlike the personal-info mapper, this result is not handled as
                            // nullable.
                            pipInfo.isChanged = pipInfo != this
                        }
                }
            }

            else -> {

            }
        }

        // The returned object is the caller's instance with the new answers applied.
        pipInfo
    }
}
