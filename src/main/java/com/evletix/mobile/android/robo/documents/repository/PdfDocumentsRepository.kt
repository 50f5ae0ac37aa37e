package com.evletix.mobile.android.robo.documents.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.servicemodel.FetchRoaPdfRequest
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.ExpectedAnnualCost
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.PdfClientData
import com.evletix.model.wealth.wi.goalsaver.PdfOfferData
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchInvestmentSummaryPdfRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchInvestmentSummaryPdfResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchThirdPartyConsentFormRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchThirdPartyConsentFormResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GeneratePdfResponse
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FetchInvestmentConfirmationPdfRequest
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FetchInvestmentConfirmationPdfResponse
import com.evletix.wealth.common.services.ServiceClient

/**
 * Thin wrapper over ServiceClient for each PDF endpoint. Every method builds a new ApiEndpoints
 * for its URL and returns the typed response inside a ServiceCallResult.
 */
class PdfDocumentsRepository(private val services: ServiceClient) {

    /**
     * Fetch Investment Confirmation PDF response from endpoint
     *
     * @param caseReference case reference to fetch investments for
     */
    suspend fun fetchInvestmentConfirmationPdf(caseReference: String): ServiceCallResult<FetchInvestmentConfirmationPdfResponse> {
        return services.callAsServiceCallResult(
            ApiEndpoints().investmentConfirmationPdfEndpoint(),
            FetchInvestmentConfirmationPdfRequest(caseReference),
            FetchInvestmentConfirmationPdfResponse::class.java
        )
    }


    /**
     * Fetching Investment Summary
     *
     * @param goalId fetch investment Summary for this goal
     */
    suspend fun fetchInvestmentSummaryPdf(goalId: Long): ServiceCallResult<FetchInvestmentSummaryPdfResponse> {

        // This request type is filled by setter after construction, so goalId has to be assigned
        // before the call.
        val request = FetchInvestmentSummaryPdfRequest()
        request.goalId = goalId

        return services.callAsServiceCallResult(
            ApiEndpoints().investmentSummaryPdfEndpoint(),
            request,
            FetchInvestmentSummaryPdfResponse::class.java
        )
    }

    /**
     * Fetching Readiness of Advice detailed Report
     *
     * @param goalId fetch the report for this goal
     * @param clientData Data for client/s
     * @param investments Additional investments
     * @param goalSaverState Details of the goal
     * @param reviewId Review Id of goal saver review
     * @param offerData Contains the latest goal saver offer generated for the client
     */
    suspend fun fetchRoaPdf(
        goalId: Long,
        clientData: PdfClientData,
        investments: ArrayList<*>,
        goalSaverState: GoalSaverState,
        reviewId: Long,
        offerData: PdfOfferData
    ): ServiceCallResult<GeneratePdfResponse> {
        return services.callAsServiceCallResult(
            ApiEndpoints().roaPdfEndpoint(),
            FetchRoaPdfRequest(goalId, clientData, investments as ArrayList<ExpectedAnnualCost>, goalSaverState, reviewId, offerData),
            GeneratePdfResponse::class.java
        )
    }

    /**
     * Fetching Readiness of Advice Summary Report
     *
     * @param goalId fetch the summary report for this goal
     */
    suspend fun fetchGeneratedSummaryPdf(goalId: Long): ServiceCallResult<GeneratePdfResponse> {

        // Sends the same request body as fetchInvestmentSummaryPdf. Only the endpoint and the
        // response type (GeneratePdfResponse) differ.
        val request = FetchInvestmentSummaryPdfRequest()
        request.goalId = goalId

        return services.callAsServiceCallResult(
            ApiEndpoints().generatedSummaryPdfEndpoint(),
            request,
            GeneratePdfResponse::class.java
        )
    }

    /**
     * Fetch Third Party Consent Form response from endpoint
     *
     * @param fullName fullName for the consent form
     * @param idNumber idNumber for the consent form
     */
    suspend fun fetchThirdPartyConsentForm(
        fullName: String,
        idNumber: String
    ): ServiceCallResult<FetchThirdPartyConsentFormResponse> {
        // fullName and idNumber go into the request exactly as given, with no checking or trimming
        // here.
        return services.callAsServiceCallResult(
            ApiEndpoints().thirdPartyConsentFormEndpoint(),
            FetchThirdPartyConsentFormRequest(fullName, idNumber),
            FetchThirdPartyConsentFormResponse::class.java
        )
    }
}
