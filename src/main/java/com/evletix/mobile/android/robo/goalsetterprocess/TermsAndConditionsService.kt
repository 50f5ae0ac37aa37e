/*
 * Records the acceptance of the terms and conditions for one goal by sending its id to the terms
 * endpoint. The response body is requested as Any, so no typed body is mapped.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.SaveTermsAndConditionsRequest
import com.evletix.wealth.common.services.ServiceClient

class TermsAndConditionsService(private val my360Services: ServiceClient) {

    /**
     * A new ApiEndpoints is created on each call, and goalId is passed unchanged into the request.
     */
    suspend fun saveTermsAndConditions(goalId: Long) =
        my360Services.callAsServiceCallResult(
            ApiEndpoints().saveTermsAndConditionsEndpoint(),
            SaveTermsAndConditionsRequest(goalId),
            Any::class.java
        )
}
