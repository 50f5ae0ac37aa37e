/*
 * Fetches advisor details for an advisor number through the injected ServiceClient and returns the
 * callAsServiceCallResult outcome for GoalsetterAdvisorResponse.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GoalsetterAdvisorRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GoalsetterAdvisorResponse
import com.evletix.wealth.common.services.ServiceClient

class GoalsetterAdvisorService(private val services: ServiceClient) {

    /**
     * The result type is inferred from responseClass; because this is a suspend function, callers
     * must run it inside a coroutine.
     */
    suspend fun fetchAdvisor(advisorNumber: String) = callAsServiceCallResult(
        serviceClient = services,
        endpoint = ApiEndpoints().goalsetterAdvisorEndpoint(),
        request = GoalsetterAdvisorRequest(advisorNumber),
        responseClass = GoalsetterAdvisorResponse::class.java
    )
}
