package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.ResidentialInfo
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse

/**
 * Used to build/map a physical address object that has a code of '05'
 * and code description of 'KYC' for a [GetCustomerInfoResponse].
 * This is used to fill in the customer's residential details on the AML screens.
 */
class AddressMapper {

    fun mapToAddressDetails(customerInfoResponse: GetCustomerInfoResponse): ResidentialInfo {
        // Takes the first address having any usage that matches both code "05" and description
        // "KYC". Every other address is ignored.
        val kycAddressUsage = customerInfoResponse.addresses.find { address ->
            address.usages.any { usage -> usage.code == "05" && usage.codeDescription == "KYC" }
        }

        return if (kycAddressUsage != null) {
            ResidentialInfo(
                address1 = kycAddressUsage.address1,
                address2 = kycAddressUsage.address2,
                address3 = kycAddressUsage.address3,
                address4 = kycAddressUsage.address4,
                city = kycAddressUsage.city,
                suburb = kycAddressUsage.suburb,
                postalCode = kycAddressUsage.postalCode,
                country = kycAddressUsage.country,
                province = kycAddressUsage.province
            )
        } else {
            // An empty ResidentialInfo rather than null, so the screens always get an object to
            // fill.
            ResidentialInfo()
        }
    }
}
