/*
 * Wraps two goal service calls, fetch by id and update, as suspend functions. Each builds a fresh
 * ApiEndpoints for its endpoint and passes that endpoint, a request and the expected response
 * class to callAsServiceCallResult on the shared ServiceClient.
 */
package com.evletix.mobile.android.robo.goaldetail.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchGoalByIdRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchGoalByIdResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalResponse
import com.evletix.wealth.common.services.ServiceClient

class GoalDetailRepository (
    private val my360Services: ServiceClient
){

    suspend fun getGoalById(id: Long) =
        my360Services.callAsServiceCallResult(ApiEndpoints().goalById(), FetchGoalByIdRequest(id), FetchGoalByIdResponse::class.java)

    /**
     * The caller builds the whole UpdateGoalRequest, and it is forwarded unchanged.
     */
    suspend fun updateGoal(request: UpdateGoalRequest) =
        my360Services.callAsServiceCallResult(ApiEndpoints().updateGoal(), request, UpdateGoalResponse::class.java)
}
