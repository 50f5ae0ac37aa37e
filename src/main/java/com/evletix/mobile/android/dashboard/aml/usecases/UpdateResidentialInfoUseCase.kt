/*
 * Applies the residential edit form to a ResidentialInfo in place on the given IO context. It then
 * fetches the stored customer details and marks the info active when it no longer equals the
 * stored address. The same instance the caller passed is returned.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.EditResidentialDetailsStates
import com.evletix.mobile.android.dashboard.aml.model.ResidentialInfo
import com.evletix.mobile.android.dashboard.aml.repo.AMLRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class UpdateResidentialInfoUseCase constructor(
    private val amlReviewInfoRepo: AMLRepository,
    private val customerProfileInfoUseCases: CustomerProfileInfoUseCases,
    private val ioContext: CoroutineContext
) {
    suspend operator fun invoke(
        residentialInfo: ResidentialInfo,
        editResidentialDetailsStates: EditResidentialDetailsStates
    ) =
        withContext(ioContext) {

            // The form fields are copied before the comparison so the check sees the edited
            // values. streetNameAndNumber goes to address3, buildingName to address1 and
            // unitNumber to address2.
            with(editResidentialDetailsStates) {
                residentialInfo.address3 = streetNameAndNumber.value
                residentialInfo.address1 = buildingName.value
                residentialInfo.address2 = unitNumber.value
                residentialInfo.suburb = suburb.value
                residentialInfo.city = city.value
                residentialInfo.province = selectedProvince.value
                residentialInfo.postalCode = postalCode.value
            }

            val serviceResponse = amlReviewInfoRepo.getPersonalDetails()
            // A missing response envelope is treated as UNKNOWN_DEFAULT, so the comparison is
            // skipped.
            val responseType = serviceResponse.response?.responseType
                ?: ResponseType.UNKNOWN_DEFAULT

            // Flag the edited info when it differs from the stored customer address
            if (responseType == ResponseType.SUCCESS && serviceResponse.data != null)
                // The cast assumes data is a GetCustomerInfoResponse. If the fetch fails, data is
                // null or the mapper returns null, isActive keeps its previous value.
                customerProfileInfoUseCases
                    .extractResidentialInfoUseCase
                    .mapToAddressDetails(serviceResponse.data as GetCustomerInfoResponse)?.let {
                        residentialInfo.isActive = residentialInfo != it
                    }

            residentialInfo
        }
}
