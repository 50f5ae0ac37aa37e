/*
 * Fetches a client's profile summary and a client record by BpId, each as a suspend call through
 * the shared ServiceClient.
 */
package com.evletix.wealth.my360.clientdata

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.ClientByBpIdResponse
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryRequest
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProfileSummaryResponse
import com.evletix.wealth.common.services.ServiceClient
import com.evletix.wealth.my360.service.WealthEndPoints

/**
 * Both calls pass a fixed endpoint path and expected response class to ServiceClient.callService.
 * The nullable result is returned as is, so callers must handle null.
 */
class ClientDataServiceImpl(
    private val services: ServiceClient,
) : ClientDataService{

    /**
     * The request is passed on unchanged, together with the reply type the client uses to read the
     * body.
     */
    override suspend fun fetchProfileSummary(request: FetchProfileSummaryRequest): ServiceResponse<*> {
        return services.callService(
            WealthEndPoints.fetchProfileSummary.path,
            request,
            FetchProfileSummaryResponse::class.java
        )
    }

    /**
     * Uses the goalsetter endpoint path, with ClientByBpIdResponse as the reply type.
     */
    override suspend fun fetchClientByBpId(request: ClientByBpIdRequest): ServiceResponse<*> {
        return services.callService(
            WealthEndPoints.goalsetterFetchClientByBpId.path,
            request,
            ClientByBpIdResponse::class.java
        )
    }
}
