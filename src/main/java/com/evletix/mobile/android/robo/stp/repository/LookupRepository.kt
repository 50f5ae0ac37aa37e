/*
 * Asks the lookup endpoint for the entries of one LookupType in a single suspend call and reads
 * the reply as LookupResponse.
 */
package com.evletix.mobile.android.robo.stp.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.roboadvisor.LookupType
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.LookupRequest
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.LookupResponse
import com.evletix.wealth.common.services.ServiceClient

class LookupRepository(private val services: ServiceClient) {

    /**
     * The type is the only value put into the request, so the result depends on nothing but which
     * LookupType is passed.
     */
    suspend fun lookup(type: LookupType) = callAsServiceCallResult(
        services,
        ApiEndpoints().lookup(),
        LookupRequest(type),
        LookupResponse::class.java
    )
}
