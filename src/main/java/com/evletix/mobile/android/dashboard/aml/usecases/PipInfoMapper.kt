package com.evletix.mobile.android.dashboard.aml.usecases

import com.evletix.mobile.android.dashboard.aml.model.PipInfo
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse

class PipInfoMapper {

    fun mapToPipInformation(customerInfoResponse: GetCustomerInfoResponse): PipInfo {
        // Without pipInfo an empty PipInfo is returned, so callers never get null. The source's
        // indicator feeds relationIdentity.
        return customerInfoResponse.pipInfo?.run {
            PipInfo(
                name = givenName,
                lastName = familyName,
                natureOfRelationship = relationshipType,
                isPublicOfficial = indicator,
                isPublicOfficialRelationship = relationshipIndicator,
                natureOfRelationshipCode = relationshipTypeCode
            )
        } ?: PipInfo()
    }
}
