package com.evletix.wealth.common.features.insights

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import com.evletix.wealth.common.services.ServiceClient

/**
 * Remote service wrapper to fetch insights using existing service client.
 *
 * @see ServiceClient
 * @property service service client used for the call
 */
class InsightsRemoteService(private val service: ServiceClient) : InsightsRemoteFetcher {
    /**
     * Returns the client's result untyped. InsightsAsyncRepositoryImpl casts it to ServiceResponse
     * and expects a FetchInsightResponse as its data.
     */
    override suspend fun fetchInsights(request: FetchInsightRequest): Any? {
        return service.callService(
            InsightsEndPoints.INSTANCE.endPoint.path, request,
            FetchInsightResponse::class.java
        )
    }
}
