/*
 * Saves the user's accept or decline of the terms through the service and passes the reply back,
 * except that a success reply with no data is turned into an error response.
 */
package com.evletix.wealth.my360.consent.termsandconditions.repository

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.SaveTsAndCsRequest
import com.evletix.wealth.my360.consent.termsandconditions.service.TermsAndConditionsService

class TermsRepositoryImpl(private val service: TermsAndConditionsService) :
    TermsAndConditionsRepository {

    override suspend fun saveTsAndCs(accept: Boolean, request: SaveTsAndCsRequest): ServiceResponse<*> {
        // The flag is written onto the caller's own request object before sending.
        request.accepted = accept
        val serviceResponse = service.saveTsAndCs(request) as ServiceResponse<*>
        // A reply without a response envelope counts as UNKNOWN_DEFAULT, which is not SUCCESS, so
        // it is returned unchanged.
        val responseType = serviceResponse.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        return if (responseType == ResponseType.SUCCESS && (serviceResponse.data == null)) {
            ServiceResponse<Any>(ResponseType.ERROR)
        } else {
            serviceResponse
        }
    }
}
