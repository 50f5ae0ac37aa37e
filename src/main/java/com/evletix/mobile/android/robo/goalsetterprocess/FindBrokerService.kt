/*
 * Sends the find-broker request for a bpId through the injected ServiceClient and returns the
 * callAsServiceCallResult outcome, typed as FindBrokerResponse.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FindBrokerRequest
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FindBrokerResponse
import com.evletix.wealth.common.services.ServiceClient

class FindBrokerService(private val my360Services: ServiceClient) {

    /**
     * This is a suspend function, so it must be called from a coroutine, and it builds a new
     * ApiEndpoints instance on every call.
     */
    suspend fun findBroker(bpId: String) = callAsServiceCallResult<FindBrokerResponse>(
        serviceClient = my360Services,
        endpoint = ApiEndpoints().findBrokerEndpoint(),
        request = FindBrokerRequest(bpId),
        responseClass = FindBrokerResponse::class.java
    )
}
