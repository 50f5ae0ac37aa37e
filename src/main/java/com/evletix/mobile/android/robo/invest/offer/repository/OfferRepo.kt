/*
 * Builds goal-saver service requests, sends them, and checks the replies. fetchOfferData puts its
 * arguments into an OfferDataRequest and sends it through the shared ServiceClient. A successful
 * reply then goes through toServiceResult, which turns an incomplete reply into an error result.
 * fetchExpectedReturns and deleteGoal send their requests and return the client's result as it
 * comes. saveGoal turns an InvestmentDataModel into a GoalSaverState through buildGoalSaverState,
 * which fills client data and then goal data, and posts it as an insert-or-update request;
 * isCachedGoal asks the process-wide RecentIdCache about a goal id.
 */
package com.evletix.mobile.android.robo.invest.offer.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.cache.RecentIdCache
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.ClientData
import com.evletix.model.wealth.wi.goalsaver.ContactDetails
import com.evletix.model.wealth.wi.goalsaver.GoalData
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.DeleteGoalRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.EACRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.EACResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.InsertUpdateGoalRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.InsertUpdateGoalResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import com.evletix.wealth.common.services.ServiceClient
import java.math.BigDecimal

/**
 * The injected ServiceClient is the only state kept. Every remote call builds a new ApiEndpoints
 * to get its address and goes through callAsServiceCallResult, so each result comes back as a
 * ServiceCallResult.
 */
class OfferRepo(private val my360Services: ServiceClient) {

    /**
     * Replaces any client data already on the state with a new ClientData whose contact details
     * are marked not to show in the PDF; nothing from the investment model is copied here.
     */
    private fun populateClientData(saverState: GoalSaverState) {
        saverState.setClientData(ClientData().apply {
            setContactDetails(ContactDetails().apply {
                setShowInPdf(false)
            })
        })
    }

    /**
     * Copies the model onto a new GoalData, which replaces any goal data already on the state, and
     * then tags the state with its source system and, when present, its id.
     */
    private fun populateGoalData(saverState: GoalSaverState, model: InvestmentDataModel) {
        saverState.goalData = GoalData().apply {
            initialAmount = model.lumpSumAmount
            fundRecommendationId = model.fund.suggestedFundId.toLong()
            // A missing annual increase is sent as zero rather than null, so the escalation field
            // is always set.
            premiumEscalation = model.monthlyContributionAnnualIncrease?.toBigDecimal() ?: BigDecimal.ZERO
            monthlyPayments = model.monthlyContribution
            goalTypeData = model.goalType?.value.toString()
            inflationAmount = model.inflationPercentage
            // Fund names are looked up in the model's fundNames map by fund id. An id with no
            // entry leaves the name null, while the numeric fund id below is still sent.
            fundSelection = model.fundNames[model.fund.fundId]?.fundFullName
            goalTerm = model.investmentTerm
            fundSelectionId = model.fund.fundId.toLong()
            // Same lookup for the suggested fund. The two names differ only when the selected and
            // suggested ids differ.
            fundRecommendation = model.fundNames[model.fund.suggestedFundId]?.fundFullName
            // Duration and risk tolerance are fixed at 0 and 1 for every goal built here, whatever
            // the model holds.
            setGoalDuration(0)
            setRiskTolerance(1)
            goalDescription = model.description
            targetFund = model.fund.targetFund
            recurringPremium = model.preferredMonthlyContribution
            stanlibFundNumber = model.fund.userSelectedFundCode
        }
        saverState.sourceSystem = "ROBO"
        // The id is written only when the model carries one; otherwise the state keeps the id it
        // was created with.
        model.id?.toLong()?.let { id -> saverState.id = id }
    }

    private fun buildOfferDataRequest(
        fundId: Int, goalTerm: Int, initialAmount: BigDecimal?, monthlyValue: BigDecimal?,
        targetFund: BigDecimal?, premiumEscalation: BigDecimal?, depositAdviceFee: BigDecimal?,
        collectionTerm: Int?, feeBasedOnPeriod: BigDecimal?, initialAdviceFee: BigDecimal?,
        monthlyAdviceFee: BigDecimal?, ongoingFee: BigDecimal?, taxOption: BigDecimal?
    ) = OfferDataRequest().apply {
        setFundId(fundId)
        setGoalTerm(goalTerm)
        setInitialAmount(initialAmount)
        setMonthlyValue(monthlyValue)
        setPremiumEscalation(premiumEscalation)
        setTargetFund(targetFund)
        setDepositAdviceFee(depositAdviceFee)
        setCollectionTerm(collectionTerm)
        setFeeBasedOnPeriod(feeBasedOnPeriod)
        setInitialAdviceFee(initialAdviceFee)
        setMonthlyAdviceFee(monthlyAdviceFee)
        setOngoingFee(ongoingFee)
        setTaxOption(taxOption)
        setMonthsCollected(initialAdviceFee)
    }

    /**
     * Checks run from top to bottom, and the first failing one decides the error. For example, a
     * reply with expected returns but no graphData fails on the graph expectedReturn check,
     * because the safe call yields null and isNullOrEmpty counts null as empty. Only a reply that
     * passes all five checks becomes Success.
     */
    private fun toServiceResult(response: OfferDataResponse) = when {
        response.expectedReturnsData?.expectedReturn == null ->
            ServiceCallResult.Error(Exception("ExpectedReturn should not be null"))
        response.graphData?.expectedReturn.isNullOrEmpty() ->
            ServiceCallResult.Error(Exception("GraphData ExpectedReturn should not be null"))
        response.graphData?.negativeMarketReturn.isNullOrEmpty() ->
            ServiceCallResult.Error(Exception("GraphData negativeMarketReturn should not be null"))
        response.graphData?.positiveMarketReturn.isNullOrEmpty() ->
            ServiceCallResult.Error(Exception("GraphData positiveMarketReturn should not be null"))
        response.monthlyPayments == null ->
            ServiceCallResult.Error(Exception("MonthlyPayments should not be null"))
        else -> ServiceCallResult.Success(response)
    }

    /**
     * Passes the id, null included, straight to the shared RecentIdCache singleton and returns its
     * answer.
     */
    fun isCachedGoal(goalId: Long?) =
        RecentIdCache.getInstance().isDuplicate(goalId)

    /**
     * The reply body is read as Any, so callers learn only whether the call succeeded, not a typed
     * payload.
     */
    suspend fun deleteGoal(goalId: Long) =
        my360Services.callAsServiceCallResult(
            ApiEndpoints().deleteGoal(), DeleteGoalRequest(goalId), Any::class.java
        )

    /**
     * The fee and term parameters at the end default to null. A caller that passes only the first
     * six arguments sends those fields unset.
     */
    suspend fun fetchExpectedReturns(
        fundId: Int, goalTerm: Int, targetFund: BigDecimal?, initialAmount: BigDecimal?,
        monthlyValue: BigDecimal?, premiumEscalation: BigDecimal?,
        depositAdviceFee: BigDecimal? = null, collectionTerm: Int? = null,
        feeBasedOnPeriod: BigDecimal? = null, initialAdviceFee: BigDecimal? = null,
        monthlyAdviceFee: BigDecimal? = null, ongoingFee: BigDecimal? = null
    ) = my360Services.callAsServiceCallResult(
        ApiEndpoints().calculateEac(),
        EACRequest().apply {
            setCollectionTerm(collectionTerm)
            setDepositAdviceFee(depositAdviceFee)
            setFeeBasedOnPeriod(feeBasedOnPeriod)
            setFundId(fundId)
            // The goal id is always sent as null, so this calculation is not tied to a stored
            // goal.
            setGoalId(null)
            setGoalTerm(goalTerm)
            setInitialAdviceFee(initialAdviceFee)
            setInitialAmount(initialAmount)
            setMonthlyAdviceFee(monthlyAdviceFee)
            setMonthlyValue(monthlyValue)
            setMonthsCollected(initialAdviceFee)
            setOngoingFee(ongoingFee)
            setPremiumEscalation(premiumEscalation)
            setTargetFund(targetFund)
        },
        EACResponse::class.java
    )

    /**
     * Only a Success result is checked by toServiceResult; any other result from the client is
     * returned unchanged. Callers therefore see either the client's own failure or one of the
     * field-check errors.
     */
    suspend fun fetchOfferData(
        fundId: Int, goalTerm: Int, initialAmount: BigDecimal?, monthlyValue: BigDecimal?,
        targetFund: BigDecimal?, premiumEscalation: BigDecimal?,
        depositAdviceFee: BigDecimal? = null, collectionTerm: Int? = null,
        feeBasedOnPeriod: BigDecimal? = null, initialAdviceFee: BigDecimal? = null,
        monthlyAdviceFee: BigDecimal? = null, ongoingFee: BigDecimal? = null,
        taxOption: BigDecimal? = null
    ) = buildOfferDataRequest(
        fundId, goalTerm, initialAmount, monthlyValue, targetFund, premiumEscalation,
        depositAdviceFee, collectionTerm, feeBasedOnPeriod, initialAdviceFee,
        monthlyAdviceFee, ongoingFee, taxOption
    ).let { request ->
        when (val response = my360Services.callAsServiceCallResult(
            ApiEndpoints().offerData(), request, OfferDataResponse::class.java)) {
            is ServiceCallResult.Success -> toServiceResult(response.data)
            else -> response
        }
    }

    /**
     * Goal status is set first, then client data, then goal data. Each populate helper replaces
     * its whole section of the state.
     */
    fun buildGoalSaverState(investment: InvestmentDataModel): GoalSaverState =
        GoalSaverState().apply {
            this.goalStatus = investment.goalStatus
            populateClientData(this)
            populateGoalData(this, investment)
        }

    /**
     * The state is rebuilt from the model on every save, and the reply is mapped to
     * InsertUpdateGoalResponse.
     */
    suspend fun saveGoal(model: InvestmentDataModel) =
        buildGoalSaverState(model).let { state ->
            my360Services.callAsServiceCallResult(
                ApiEndpoints().insertUpdateGoal(),
                InsertUpdateGoalRequest(state),
                InsertUpdateGoalResponse::class.java
            )
        }
}
