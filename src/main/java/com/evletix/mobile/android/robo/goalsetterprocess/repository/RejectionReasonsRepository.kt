/*
 * Sends a client's rejection of a goal, with its reasons, to the rejection-reasons endpoint.
 * submitRejectionReasons first copies its six arguments into a RejectionReasonsRequest through the
 * private builder. It then posts that request through the service client and returns the wrapped
 * result. The body is read as Any, so no typed response comes back.
 */
package com.evletix.mobile.android.robo.goalsetterprocess.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.RejectionReasonsRequest
import com.evletix.wealth.common.services.ServiceClient

class RejectionReasonsRepository(private val my360Services: ServiceClient) {

    /**
     * Every value, including null, is passed through as given; no field is checked or defaulted
     * here.
     */
    private fun buildRejectionReasonsRequest(
        advisorName: String?,
        clientEmailAddress: String?,
        clientIdNumber: String?,
        clientName: String?,
        goalDescription: String?,
        reasons: java.util.ArrayList<String?>?,
    ): RejectionReasonsRequest {
        // apply returns the request only after all six setters have run on it.
        return RejectionReasonsRequest().apply {
            setAdvisorName(advisorName)
            setClientEmailAddress(clientEmailAddress)
            setClientIdNumber(clientIdNumber)
            setClientName(clientName)
            setGoalDescription(goalDescription)
            setReasons(reasons)
        }
    }

    /**
     * Suspends while the call runs. Named arguments tie each parameter to its matching request
     * field, so reordering the parameter list does not swap values.
     */
    suspend fun submitRejectionReasons(
        advisorName: String?,
        clientEmailAddress: String?,
        clientIdNumber: String?,
        clientName: String?,
        goalDescription: String?,
        reasons: java.util.ArrayList<String?>?
    ) = my360Services.callAsServiceCallResult(
            endpoint = ApiEndpoints().rejectionReasonsEndpoint(),
            request = buildRejectionReasonsRequest(
                advisorName = advisorName,
                clientEmailAddress = clientEmailAddress,
                clientIdNumber = clientIdNumber,
                clientName = clientName,
                goalDescription = goalDescription,
                reasons = reasons
            ),
            responseClass = Any::class.java
        )

}
