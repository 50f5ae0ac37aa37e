/*
 * Wraps the endpoint that fetches accounts by usage in one suspend call through the shared
 * ServiceClient. The reply is read as FetchAccountsByUsageResponse.
 */
package com.evletix.mobile.android.robo.stp.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchAccountsByUsageResponse
import com.evletix.wealth.common.services.ServiceClient

class AccountsByUsageRepository(private val services: ServiceClient) {

    /**
     * Sends a plain Request with no fields set. The endpoint comes from a new ApiEndpoints built
     * on every call.
     */
    suspend fun fetchAccountsByUsage() = callAsServiceCallResult(
        services,
        ApiEndpoints().fetchAccountsByUsage(),
        Request(),
        FetchAccountsByUsageResponse::class.java
    )
}
