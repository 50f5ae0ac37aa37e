package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.ContactInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdateContactInfoUseCase(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {
    /**
     * Mutates and returns the same contactInfo instance. The email is written even when the submit
     * does not succeed.
     */
    suspend operator fun invoke(contactInfo: ContactInfo, email: String): ContactInfo =
        withContext(ioContext) {
            contactInfo.email = email

            val result = amlReviewInfoRepo.getPersonalDetails()
            // A missing response counts as UNKNOWN_DEFAULT, so only SUCCESS with non-null data
            // recomputes expanded. Otherwise it keeps its earlier value.
            when (result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT) {
                ResponseType.SUCCESS -> {
                    if (result.data != null) {
                        // Flag whether the local copy differs from the refreshed server data
                        customerProfileInfoUseCases.contactInfoUseCase.extract(result.data as GetCustomerInfoResponse)
                            .apply { contactInfo.expanded = contactInfo != this }
                    }
                }

                else -> {

                }
            }
            contactInfo
        }
}
