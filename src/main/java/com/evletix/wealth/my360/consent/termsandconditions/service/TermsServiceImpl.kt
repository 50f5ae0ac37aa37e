/*
 * Sends a terms save request to the saveTsAndCs wealth endpoint through the shared service client,
 * asking for a Response reply body.
 */
package com.evletix.wealth.my360.consent.termsandconditions.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Response
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.SaveTsAndCsRequest
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

class TermsServiceImpl(private val service: ServiceClient) : TermsAndConditionsService {

    override suspend fun saveTsAndCs(request: SaveTsAndCsRequest): ServiceResponse<*> {
        // Checking the reply for missing data is left to the repository.
        return service.callService(
            WealthEndPoints.saveTsAndCs.path, request, Response::class.java
        )
    }

}
