/*
 * Fetches one investment by number through the shared ServiceClient. It pairs the investment
 * endpoint with an InvestmentRequest and the InvestmentResponse class in a callAsServiceCallResult
 * call.
 */
package com.evletix.mobile.android.robo.goaldetail.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.InvestmentRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.InvestmentResponse
import com.evletix.wealth.common.services.ServiceClient

class InvestmentRepository (
    private val my360Services: ServiceClient
){

    /**
     * A null investment number is not rejected here; it goes into the request as given.
     */
    suspend fun fetchInvestment(investmentNumber: String?) =
        my360Services.callAsServiceCallResult(ApiEndpoints().investment(), InvestmentRequest(investmentNumber), InvestmentResponse::class.java)
}
