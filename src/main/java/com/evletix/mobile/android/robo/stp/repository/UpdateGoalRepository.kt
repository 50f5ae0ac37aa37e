/*
 * Sends an UpdateGoalRequest that the caller builds to the update-goal endpoint as one suspend
 * call, reading the reply as UpdateGoalResponse.
 */
package com.evletix.mobile.android.robo.stp.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalResponse
import com.evletix.wealth.common.services.ServiceClient

class UpdateGoalRepository(private val services: ServiceClient) {

    /**
     * The request is passed through unchanged, so the caller must fill it in completely before
     * calling.
     */
    suspend fun updateGoal(request: UpdateGoalRequest) = callAsServiceCallResult(
        services,
        ApiEndpoints().updateGoal(),
        request,
        UpdateGoalResponse::class.java
    )
}
