/*
 * Fetches GTS fund data by sending the given request through the shared service client to the GTS
 * funds endpoint path.
 */
package com.evletix.mobile.android.robo.gtsfunds

import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GetGTSFundsRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GetGTSFundsResponse
import com.evletix.wealth.common.services.ServiceClient

class GtsFundsServiceImpl(private val services: ServiceClient) : GtsFundsService {
    /**
     * The result type is whatever callService returns when asked for a GetGTSFundsResponse.
     */
    override suspend fun fetchGtsFunds(request: GetGTSFundsRequest) = services.callService(
        GtsFundsEndpoint.getEndPoint().path,
        request,
        GetGTSFundsResponse::class.java
    )
}
