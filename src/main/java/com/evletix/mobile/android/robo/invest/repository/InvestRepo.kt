/*
 * Wraps the service calls for a target-fund calculation and for currency details, and orders fund
 * lists by their sort id. calculateTargetFund builds a fixed-parameter request and sends it
 * through the shared service client. It turns a successful reply into an error when the fund
 * result or its fund id is null. Fund lists come from a GoalFundRepository created fresh on each
 * call, so the only state this class holds is the service client.
 */
package com.evletix.mobile.android.robo.invest.repository

import android.content.Context
import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.invest.helper.GoalFundRepository
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.Fund
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.CalculateTargetFundRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.CalculateTargetFundResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.CurrencyDetailsRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.CurrencyDetailsResponse
import com.evletix.wealth.common.services.ServiceClient
import kotlin.comparisons.compareValues

class  InvestRepo (
    private val my360Services: ServiceClient
) {
    /**
     * Every field except goal term, capital and inflation is a constant, so callers can vary only
     * those three.
     */
    private fun buildRequest(
        goalTerm: Int,
        capitalAmount: Double?,
        inflationAmount: Double
    ): CalculateTargetFundRequest =
        CalculateTargetFundRequest().apply {
            setCurrencyCode(710)        // ZAR
            setGoalDuration(0)
            setGoalTerm(goalTerm)
            // A null capital skips the setter, leaving whatever default the request object starts
            // with.
            capitalAmount?.let { setCapitalAmount(it) }
            setInflationAmount(inflationAmount)
            setRiskTolerance(1)
        }

    /**
     * The checks run in order, so a missing result is reported before a missing fund id.
     */
    private fun CalculateTargetFundResponse.toServiceResult(): ServiceCallResult<CalculateTargetFundResponse> = when {
        targetFundResult == null -> ServiceCallResult.Error(Exception("Target fund result is null!"))
        targetFundResult?.fundId == null -> ServiceCallResult.Error(Exception("Fund Id is null!"))
        else -> ServiceCallResult.Success(this)
    }

    suspend fun calculateTargetFund(
        goalTerm: Int,
        capitalAmount: Double?,
        inflationAmount: Double
    ): ServiceCallResult<CalculateTargetFundResponse> {
        val request = buildRequest(goalTerm,capitalAmount,inflationAmount)
        val endpoint = ApiEndpoints().calculateTargetFundUrl()
        // Only a Success is re-checked after the cast; any other result is passed back to the
        // caller unchanged.
        return when (val result = my360Services.callAsServiceCallResult(
            endpoint,
            request,
            CalculateTargetFundResponse::class.java)
        ) {
            is ServiceCallResult.Success ->
                (result.data as CalculateTargetFundResponse).toServiceResult()

            else -> result
        }
    }

    /**
     * The list comes from a new repository's cache, so it is only as current as that cache.
     */
    fun getFundsForKey(key: String): List<RiskFund> {
        return GoalFundRepository().getCachedProducts(key)
    }

    suspend fun getCurrencyDetails(): ServiceCallResult<CurrencyDetailsResponse> {
        return my360Services.callAsServiceCallResult(
            ApiEndpoints().currencyDetailsUrl(),
            CurrencyDetailsRequest("ZAR"),
            CurrencyDetailsResponse::class.java
        )
    }

    /**
     * A null fund list is treated as empty, and this method returns Success in every case.
     */
    fun sortRiskFunds(funds: ArrayList<Fund>?, context: Context): ServiceCallResult<List<RiskFund>> {
        val repository = GoalFundRepository()
        val orderedFunds = repository.getGoalFundProducts(
            fundExtraInfo = repository.loadFundExtraInfo(context),
            funds = funds.orEmpty()
        )
        // sortedWith is stable, so funds with equal sort ids keep their incoming order; sort ids
        // 3, 1, 3 become 1, 3, 3, with the two 3s unswapped.
        val sortedFunds = orderedFunds.sortedWith(RiskFundComparator())
        return ServiceCallResult.Success(sortedFunds)
    }

    class RiskFundComparator : Comparator<RiskFund> {
        override fun compare(o1: RiskFund, o2: RiskFund): Int {
            // Orders funds ascending by sortId.
            return compareValues(o1.sortId, o2.sortId)
        }
    }

}
