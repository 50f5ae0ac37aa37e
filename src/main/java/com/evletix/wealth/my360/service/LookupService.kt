/*
 * Wraps three lookup endpoints as suspend calls on a ServiceClient, passing each call the endpoint
 * path, a request and the response class expected back. sendRequest forwards the caller's request
 * to the callback lookup endpoint. fetchFirst and fetchSecond send an empty Request to the
 * province-and-area and contact-option endpoints. Every method returns ServiceResponse<*>, so
 * callers must cast the data to the matching response type.
 */
package com.evletix.wealth.my360.service

import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.ContactOptionResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchCallbackLookupResponse
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RegionsResponse
import com.evletix.wealth.common.services.ServiceClient

class LookupService(
    private val services: ServiceClient
) : SuspendWealthService {

    override suspend fun sendRequest(request: Request): ServiceResponse<*> =
        services.callService(
            WealthEndPoints.fetchCallbackLookup.path,
            request,
            FetchCallbackLookupResponse::class.java
        )

    override suspend fun fetchFirst(): ServiceResponse<*> =
        services.callService(
            WealthEndPoints.fetchProvinceAndAreaLookup.path,
            Request(),
            RegionsResponse::class.java
        )

    override suspend fun fetchSecond(): ServiceResponse<*> = services.callService(
        WealthEndPoints.fetchContactOptionLookUp.path,
        Request(),
        ContactOptionResponse::class.java
    )
}
