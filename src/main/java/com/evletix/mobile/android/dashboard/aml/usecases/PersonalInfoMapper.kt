/*
 * Builds the personal-details model for the AML screens from a customer info response, or returns
 * null when there is no national ID number or the first or last name is null or blank. The country
 * of residence depends on the injected clock, so the same response can map differently at
 * different times.
 */
package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.PersonalInfo
import com.evletix.mobileframework.clock.Clock
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse

class PersonalInfoMapper(private val clock: Clock) {

    fun mapToPersonalDetails(customerInfoResponse: GetCustomerInfoResponse): PersonalInfo? {
        // the first national identity document supplies the ID number
        val identityNumber = customerInfoResponse.identities.firstOrNull { identity ->
            identity.identityType == "NATIONAL_IDENTITY_DOCUMENT"
        }?.value

        // Keeps only entries whose effectiveTo is later than the clock's current time, then takes
        // the one with the latest effectiveFrom; if none is left, countryOfResidence is null.
        val countryOfResidenceCode = customerInfoResponse.countriesOfResidence
            .filter { it.effectiveTo.time > clock.currentTimeMillis() }
            .maxByOrNull { it.effectiveFrom }
            ?.countryCode

        return if (identityNumber != null && customerInfoResponse.firstName.isNullOrBlank().not() &&
            customerInfoResponse.lastName.isNullOrBlank().not()
        ) {
            PersonalInfo(
                firstName = customerInfoResponse.firstName,
                middleName = customerInfoResponse.middleName,
                lastName = customerInfoResponse.lastName,
                idNumber = identityNumber,
                gender = customerInfoResponse.gender,
                customerTitle = customerInfoResponse.title,
                countryOfResidence = countryOfResidenceCode,
                nationality = customerInfoResponse.nationality
            )
        } else {
            null
        }
    }
}
