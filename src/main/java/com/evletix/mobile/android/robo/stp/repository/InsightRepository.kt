/*
 * Fetches insight content with one suspend call, using a FetchInsightRequest keyed to a fixed
 * context and first key.
 */
package com.evletix.mobile.android.robo.stp.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightRequest
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.FetchInsightResponse
import com.evletix.wealth.common.services.ServiceClient

class InsightRepository(private val services: ServiceClient) {

    /**
     * The context and firstKey fields are set in apply before the request is sent, so every call
     * asks for the same fixed pair.
     */
    suspend fun fetchInsight() = FetchInsightRequest()
        .apply {
            context = "ROBO"
            firstKey = "Fund"
        }
        .let { request ->
            callAsServiceCallResult(
                services,
                ApiEndpoints().fetchInsight(),
                request,
                FetchInsightResponse::class.java
            )
        }

    private companion object
}
