/*
 * Copies the edited source-of-funds list into a SourceOfFundsInfo on the given IO context. It then
 * compares the result with the stored customer's source of funds to set isDirty. The same instance
 * is returned, modified in place.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditSourceOfFundsStates
import com.evletix.mobile.android.dashboard.aml.model.SourceOfFundsInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdateSourceOfFundsInfoUseCase  constructor(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {
    suspend operator fun invoke(
        sourceOfFundsInfo: SourceOfFundsInfo,
        editSourceOfFundsStates: EditSourceOfFundsStates
    ) =
        withContext(ioContext) {
           // This is set before the fetch so the equality check below compares the edited list.
           sourceOfFundsInfo.sourceOfFunds = editSourceOfFundsStates.listOfFunds.value

            val serviceResponse = amlReviewInfoRepo.getPersonalDetails()
            val responseType = serviceResponse.response?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT

            // On a failed or empty response, neither isDirty nor isSectionEmpty is touched.
            if (responseType == ResponseType.SUCCESS && serviceResponse.data != null) {
                customerProfileInfoUseCases
                    .extractSourceOfFundsInfoUseCase
                    .mapToSourceOfFundsDetails(serviceResponse.data as GetCustomerInfoResponse).let {
                        // isDirty is true when the edited info differs from the stored one by
                        // equals. A dirty section is no longer treated as empty, while a clean one
                        // keeps its isSectionEmpty value.
                        sourceOfFundsInfo.isDirty = sourceOfFundsInfo != it
                        if(sourceOfFundsInfo.isDirty)
                            sourceOfFundsInfo.isSectionEmpty = false
                    }
            }

            sourceOfFundsInfo
        }
}
