/*
 * Fetches the regions through the suspend wealth service and turns the raw service reply into a
 * MessageEnvelope whose payload is typed as RegionsResponse.
 */
package com.evletix.wealth.my360.regions.repository

import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.RegionsResponse
import com.evletix.wealth.my360.service.SuspendWealthService

/**
 * Concrete implementation of [RegionRepository].
 *
 * @param wealthLookupServices Service responsible for fetching regions
 */
class RegionsRepositoryImpl(
    private val wealthLookupServices: SuspendWealthService
) : RegionRepository {
    override suspend fun fetchRegions(): MessageEnvelope {
        // The unchecked cast throws ClassCastException if fetchFirst returns anything other than a
        // ServiceResponse.
        val response = wealthLookupServices.fetchFirst() as ServiceResponse<*>
        val sbgResponse = response.response

        // If the reply carries no status, the code and message become empty strings and the type
        // becomes ResponseType.UNKNOWN_DEFAULT, so a result is still built; response.data goes to
        // createResult with RegionsResponse as its expected class.
        return ResultUtils.createResult(
            sbgResponse?.code ?: "",
            sbgResponse?.message ?: "",
            sbgResponse?.responseType ?: ResponseType.UNKNOWN_DEFAULT,
            response.data,
            RegionsResponse::class.java
        )
    }
}
