/*
 * Builds the two speak-to-advisor requests and sends each as a suspend call through the shared
 * ServiceClient. The non-Sbg variant sends the whole GoalSaverState and OfferDataResponse, while
 * the other names the goal only by its id. Replies are read as Any, so callers get no typed body
 * back.
 */
package com.evletix.mobile.android.robo.stp.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.NonSbgSpeakToFinancialAdvisorRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.SpeakToFianancialAdvisorRequest
import com.evletix.wealth.common.services.ServiceClient

class FinancialAdvisorRepository(private val services: ServiceClient) {

    /**
     * The arguments go by position into NonSbgSpeakToFinancialAdvisorRequest, so their order must
     * match that constructor. Here the email address cannot be null.
     */
    suspend fun speakToNonSbgAdvisor(
        clientCellNo: String,
        clientEmailAddress: String,
        clientName: String,
        goal: GoalSaverState,
        offerData: OfferDataResponse
    ) = callAsServiceCallResult(
        services,
        ApiEndpoints().nonSbgSpeakToFinancialAdvisor(),
        NonSbgSpeakToFinancialAdvisorRequest(
            clientCellNo,
            clientEmailAddress,
            clientName,
            goal,
            offerData
        ),
        Any::class.java
    )

    /**
     * Unlike the call above, the email address may be null, and only goalId describes the goal.
     */
    suspend fun speakToAdvisor(
        clientCellNo: String,
        clientEmailAddress: String?,
        clientName: String,
        goalId: Long
    ) = callAsServiceCallResult(
        services,
        ApiEndpoints().speakToFinancialAdvisor(),
        SpeakToFianancialAdvisorRequest(clientCellNo, clientEmailAddress, clientName, goalId),
        Any::class.java
    )
}
