/*
 * Drives a goal detail screen by running repository calls in viewModelScope and posting each
 * outcome to a pair of single-event LiveData streams, one for success and one for errors. Each
 * public fetch or update launches one coroutine, checks whether the ServiceCallResult is Success
 * or Error, casts the payload to the expected response type and posts either the value taken from
 * it or the exception. Offer and goal fetches share goalError as their failure stream. Between
 * calls the class keeps goalType, set from a loaded goal, and investmentId, which getInvestment
 * stores for later calls that pass no argument.
 */
package com.evletix.mobile.android.robo.goaldetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.goaldetail.repository.GoalDetailRepository
import com.evletix.mobile.android.robo.goaldetail.repository.InvestmentRepository
import com.evletix.mobile.android.robo.invest.offer.repository.OfferRepo
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.model.wealth.wi.goalsaver.EAC
import com.evletix.model.wealth.wi.goalsaver.ExpectedReturnsData
import com.evletix.model.wealth.wi.goalsaver.GoalData
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.PdfOfferData
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.EACResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.FetchGoalByIdResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.InvestmentResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalResponse
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Receives its three repositories through the constructor and creates none of them itself.
 */
class GoalDetailViewModel(
    private val goalDetailRepo: GoalDetailRepository,
    private val investmentRepo: InvestmentRepository,
    private val offerRepo: OfferRepo
) : ViewModel() {

    /**
     * Only setGoalType changes this value, and it stays null until a non-null type string arrives.
     */
    var goalType: GoalType? = null
        private set

    var rejectionReasons: List<String> = emptyList()

    /**
     * Success streams are paired with error streams below; goalState and pdfOffer both report
     * their failures through goalError.
     */
    val goalState = SingleEventLiveData<GoalSaverState>()
    val pdfOffer = SingleEventLiveData<PdfOfferData>()
    val goalError = SingleEventLiveData<Throwable>()
    val investmentData = SingleEventLiveData<InvestmentResponse>()
    val investmentError = SingleEventLiveData<Throwable>()
    val updateGoalResult = SingleEventLiveData<GoalSaverState>()
    val updateGoalError = SingleEventLiveData<Throwable>()
    val eac = SingleEventLiveData<EAC>()
    val eacError = SingleEventLiveData<Throwable>()
    /**
     * Written by getInvestment before its fetch starts, and read as that method's default
     * argument.
     */
    var investmentId: String? = null
        private set

    /**
     * With the GTS_FUNDS toggle on, any non-empty generic fund name is enough. With the toggle
     * off, sourceSystem must also equal "GS STP". For example, name "X" with another source gives
     * true when on and false when off. A null goalData yields a null name, so the result is false
     * either way.
     */
    fun isFundsEligible(goalSaverState: GoalSaverState): Boolean {
        val fix = goalSaverState.goalData?.genericFundName
        return if (FeatureToggler.isEnabled(RoboFeatures.GTS_FUNDS)) {
            !fix.isNullOrEmpty()
        } else {
            !fix.isNullOrEmpty() && goalSaverState.sourceSystem == "GS STP"
        }
    }

    /**
     * A null argument leaves goalType unchanged. Otherwise the string is parsed with toInt, so "3"
     * is looked up as GoalType.getByValue(3), and a non-numeric string throws
     * NumberFormatException.
     */
    fun setGoalType(goalType: String?) {
        if (goalType != null) {
            this.goalType = GoalType.getByValue(goalType.toInt())
        }
    }

    /**
     * The answer comes entirely from offerRepo's cache check for this id.
     */
    fun isValidId(id: Long?): Boolean {
        return offerRepo.isCachedGoal(id)
    }

    /**
     * The request takes rejectReason, goalStatus and invId by position, and its last two fields
     * are null. On success, the goal from the UpdateGoalResponse goes to updateGoalResult.
     */
    fun updateGoal(invId: Long, goalStatus: String, rejectReason: String) {
        viewModelScope.launch {
            val request = UpdateGoalRequest(
                rejectReason, goalStatus, invId, null, null
            )
            when (val result = goalDetailRepo.updateGoal(request)) {
                is ServiceCallResult.Success -> updateGoalResult.postValue((result.data as UpdateGoalResponse).goal)
                is ServiceCallResult.Error -> updateGoalError.postValue(result.exception)
            }
        }
    }

    /**
     * Arguments are handed to fetchExpectedReturns by slot, not by meaning: goalYed becomes
     * fundId, goalFrequency becomes goalTerm, and so on down the list. Callers must supply values
     * in this order whatever the parameter names suggest.
     */
    fun fetchEAC(
        goalYed: Int,
        goalFrequency: Int,
        goalTotalInvestment: BigDecimal?,
        goalMonthlyPayments: BigDecimal?,
        goalCapitalAmount: BigDecimal?,
        goalPremiumEscalation: BigDecimal?,
        goalInflationAmount: BigDecimal?,
        goalTenantType: Int?,
        goalMonthlyManagementFee: BigDecimal?,
        goalMonthlyAmountCap: BigDecimal?,
        singleFixedInitialAmountFeeData: BigDecimal?,
        singleManagementFeeData: BigDecimal?
    ) {
        viewModelScope.launch {
            when (val result = offerRepo.fetchExpectedReturns(
                fundId = goalYed,
                goalTerm = goalFrequency,
                targetFund = goalTotalInvestment,
                initialAmount = goalMonthlyPayments,
                monthlyValue = goalCapitalAmount,
                premiumEscalation = goalPremiumEscalation,
                depositAdviceFee = goalInflationAmount,
                collectionTerm = goalTenantType,
                feeBasedOnPeriod = goalMonthlyManagementFee,
                initialAdviceFee = goalMonthlyAmountCap,
                monthlyAdviceFee = singleFixedInitialAmountFeeData,
                ongoingFee = singleManagementFeeData
            )) {
                is ServiceCallResult.Success -> (result.data as EACResponse).costs?.let {
                    // A value is posted only when costs is non-null. A success with null costs
                    // posts nothing on either eac or eacError.
                    eac.postValue(it as EAC)
                }
                is ServiceCallResult.Error -> eacError.postValue(result.exception)
            }
        }
    }

    /**
     * A null goalId returns at once, with no coroutine launched and no error posted.
     */
    fun fetchGoalById(goalId: Long?) {
        goalId?.let { id ->
            viewModelScope.launch {
                when (val result = goalDetailRepo.getGoalById(id)) {
                    is ServiceCallResult.Success -> applyGoalData(result)
                    is ServiceCallResult.Error -> goalError.postValue(result.exception)
                }
            }
        }
    }

    /**
     * Uses the same slot mapping as fetchEAC, plus goalMonthlyAmountFee sent as taxOption. Here
     * premiumEscalation must be non-null.
     */
    fun fetchOfferData(
        goalYed: Int,
        goalFrequency: Int,
        goalTotalInvestment: BigDecimal?,
        goalMonthlyPayments: BigDecimal?,
        goalCapitalAmount: BigDecimal?,
        premiumEscalation: BigDecimal,
        goalInflationAmount: BigDecimal?,
        goalTenantType: Int?,
        goalMonthlyManagementFee: BigDecimal?,
        goalMonthlyAmountCap: BigDecimal?,
        singleFixedInitialAmountFeeData: BigDecimal?,
        singleManagementFeeData: BigDecimal?,
        goalMonthlyAmountFee: BigDecimal?
    ) {
        viewModelScope.launch {
            when (val result = offerRepo.fetchOfferData(
                fundId = goalYed,
                goalTerm = goalFrequency,
                targetFund = goalTotalInvestment,
                initialAmount = goalMonthlyPayments,
                monthlyValue = goalCapitalAmount,
                premiumEscalation = premiumEscalation,
                depositAdviceFee = goalInflationAmount,
                collectionTerm = goalTenantType,
                feeBasedOnPeriod = goalMonthlyManagementFee,
                initialAdviceFee = goalMonthlyAmountCap,
                monthlyAdviceFee = singleFixedInitialAmountFeeData,
                ongoingFee = singleManagementFeeData,
                taxOption = goalMonthlyAmountFee,
            )) {
                is ServiceCallResult.Success -> applyOfferData(result)
                is ServiceCallResult.Error -> goalError.postValue(result.exception)
            }
        }
    }

    /**
     * The default argument is read at call time from the stored investmentId, so a no-argument
     * call fetches the last id again. Passing null explicitly clears the stored id and fetches
     * with null.
     */
    fun getInvestment(
        goalInvestmentId: String? = this.investmentId
    ) {
        investmentId = goalInvestmentId
        viewModelScope.launch {
            when (val result = this@GoalDetailViewModel.investmentRepo.fetchInvestment(goalInvestmentId)) {
                is ServiceCallResult.Success -> (result.data as InvestmentResponse).let { data ->
                    if (!data.portfolioItems.isNullOrEmpty()) {
                        investmentData.postValue(data)
                    } else {
                        // A success whose portfolioItems list is null or empty is still reported
                        // on the error stream.
                        investmentError.postValue(Exception("Could not retrieve data"))
                    }
                }
                is ServiceCallResult.Error -> investmentError.postValue(result.exception)
            }
        }
    }

    /**
     * setGoalType runs before goalState is posted, so goalType is already updated when observers
     * receive the new state. A response without a goal posts an error instead.
     */
    private fun applyGoalData(
        result: ServiceCallResult.Success<*>
    ) {
        (result.data as FetchGoalByIdResponse).goal?.let { goal ->
            setGoalType(goal.goalData!!.goalTypeData)
            goalState.postValue(goal)
        } ?: run {
            goalError.postValue(Exception("Could not retrieve goal data"))
        }
    }

    private fun applyOfferData(result: ServiceCallResult.Success<*>) {
        (result.data as OfferDataResponse).let { offer ->
            val expectedReturn = offer.expectedReturnsData
            val graph = offer.graphData
            val monthlyPayments = offer.monthlyPayments
            val invested = offer.investedData

            // All four parts must be present. If any one is null, a single generic error goes to
            // goalError and no partial offer is posted.
            if (expectedReturn == null || graph == null || monthlyPayments == null || invested == null) {
                goalError.postValue(Exception("Could not retrieve data"))
            } else {
                // PdfOfferData is filled by position, and the slots not taken from the offer are
                // null.
                pdfOffer.postValue(
                    PdfOfferData(
                        null, withDefaultReturns(expectedReturn), null, null, graph, null, invested, monthlyPayments,
                        offer.monthlyValueFee
                    )
                )
            }
        }
    }

    /**
     * Null market returns are set to zero on the original object too, not just on the copy. The
     * copy keeps expectedReturn and both market returns and nulls its other three fields. For
     * example, a null negative return with a positive return of 0.05 gives 0 and 0.05.
     */
    private fun withDefaultReturns(original: ExpectedReturnsData): ExpectedReturnsData {

        if(original.negativeMarketReturn == null) original.negativeMarketReturn = BigDecimal.ZERO

        if(original.positiveMarketReturn == null) original.positiveMarketReturn = BigDecimal.ZERO

        return ExpectedReturnsData(
            original.expectedReturn,
            null,
            original.negativeMarketReturn,
            null,
            original.positiveMarketReturn,
            null
        )
    }


    private companion object
}
