/*
 * Holds the invest screen's state between a repository and LiveData observers. A currency load
 * fills the investment limits and a fund-id-to-name map, a target-fund call fills the fund
 * criteria, and each posts its result or its error to a separate stream. Both calls run in
 * viewModelScope and publish with postValue. Screens publish an InvestmentDataModel, which
 * isContributionValid checks against the loaded limits. toInvestmentDataModel rebuilds such a
 * model from a saved GoalSaverState and reads fundNames, so a successful currency load must come
 * before it, or the lateinit read throws.
 */
package com.evletix.mobile.android.robo.invest.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.goal.model.GoalType
import com.evletix.mobile.android.robo.insights.repository.InsightsRepository
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.mobile.android.robo.invest.model.FundCriteria
import com.evletix.mobile.android.robo.invest.model.FundNames
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.invest.repository.InvestRepo
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.Fund
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.CalculateTargetFundResponse
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.CurrencyDetailsResponse
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow

class InvestViewModel(investRepo: InvestRepo, insightsRepository: InsightsRepository, dispatcher: CoroutineContext) :
    InsightsViewModel(insightsRepository) {
    //data
    lateinit var fundNames: Map<Int, FundNames>
    /**
     * Set only when a currency load succeeds with a non-null fund list; otherwise it keeps its
     * earlier value.
     */
    var investmentCriteria: InvestmentCriteria? = null
    /**
     * Replaced only when the service returns a non-null target fund result, so a later call
     * without one posts the earlier criteria again.
     */
    var fundCriteria: FundCriteria? = null
    var lumpSumAmount: BigDecimal = BigDecimal.ZERO
    var monthlyContribution: BigDecimal = BigDecimal.ZERO
    //services
    private val repo = investRepo
    /**
     * Used only by loadCurrencyDetails; calculateTargetFund launches on viewModelScope's own
     * default dispatcher.
     */
    private val dispatcher = dispatcher
    //livedata
    val criteriaLiveData = SingleEventLiveData<InvestmentCriteria?>()
    val currencyErrorLiveData = SingleEventLiveData<Exception>()
    val fundCriteriaLiveData = SingleEventLiveData<FundCriteria?>()
    val targetFundErrorLiveData = SingleEventLiveData<Exception>()
    //InvestmentData
    val investmentDataLiveData = MutableLiveData<InvestmentDataModel>()

    /**
     * Each call builds a new LiveData; the builder runs the repository call once it has an active
     * observer and emits that single result.
     */
    fun getProductList(key: String = "GoalFundProducts") = liveData {
        val riskFunds = repo.getFundsForKey(key)
        emit(riskFunds)
    }

    /**
     * Returns null rather than -1 when no fund has this code. When two funds share a code,
     * associateBy keeps the later one, and indexOf then returns the first element equal to it.
     */
    fun findProductIndex(integer: Int?, productList: List<RiskFund>): Int? {
        val fundCodeMap = productList.associateBy { it.fundCode }
        val index = fundCodeMap[integer]?.let { riskFund ->
            productList.indexOf(riskFund)
        } ?: -1
        return (if (index < 0) null
        else index)
    }

    /**
     * The position of the fund with this id in the list, -1 when it is not there.
     */
    fun findFundIndex(fundId: Int, productList: List<RiskFund>): Int = productList.indexOfFirst { it.fundId == fundId }

    /**
     * Maps a stored goal type number back to its GoalType by comparing against each entry's value.
     */
    fun goalTypeFromValue(integer: Int?): GoalType {
        return when (integer) {
            GoalType.HOLIDAY.value -> GoalType.HOLIDAY
            GoalType.GROW_MONEY.value -> GoalType.GROW_MONEY
            GoalType.HOME_IMPROVEMENTS.value -> GoalType.HOME_IMPROVEMENTS
            GoalType.SCHOOL_FEES.value -> GoalType.SCHOOL_FEES
            GoalType.FUTURE_CAPITAL_SUM.value -> GoalType.FUTURE_CAPITAL_SUM
            GoalType.WEALTH_BUILDING.value -> GoalType.WEALTH_BUILDING
            GoalType.LOAN_REPAYMENT.value -> GoalType.LOAN_REPAYMENT
            GoalType.OWN_GOAL.value -> GoalType.OWN_GOAL
            else -> {
                // Reached for null and for any number matching none of the eight types listed.
                throw NotImplementedError("Illegal Goal type, not implemented yet!!")
            }
        }
    }

    /**
     * Reads the last published model, so a value just sent with publishInvestmentData may not be
     * visible yet, because postValue applies it later on the main thread.
     */
    fun isContributionValid(): Boolean {
        val savedData = investmentDataLiveData.value ?: return false
        val monthly = savedData.monthlyContribution ?: return false
        val isValid =
            if (monthly.signum() == 0) {
                savedData.lumpSumAmount >= savedData.investmentCriteria!!.minimumDeposit
            } else {
                monthly >= savedData.investmentCriteria!!.minimumMonthly
            }
        return isValid
    }

    fun publishInvestmentData(investmentData: InvestmentDataModel) {
        investmentDataLiveData.postValue(investmentData)
    }

    fun calculateLumpSumAmount(
        annualRate: BigDecimal?,
        targetFund: BigDecimal?,
        term: Int
    ): BigDecimal? {
        // Turns a percentage into a growth factor: 10 becomes 1.1.
        val annualRateMultiplier = annualRate?.toDouble()?.div(100)?.plus(1)
        // Present value of the target. Kotlin div keeps targetFund's scale, raised to at least 2
        // (HALF_EVEN), before rounding to 2, so 1000.00 / 1.1^2 = 826.45.
        return targetFund?.setScale(maxOf(targetFund.scale(), 2))?.div(
            annualRateMultiplier?.let {
                // Going through toString gives the short decimal 1.1 instead of the Double's long
                // binary expansion. A term of 0 gives a divisor of 1, so the target comes back
                // only rounded.
                BigDecimal(annualRateMultiplier.toString()).pow(term)
            }
                ?: BigDecimal.ZERO
        )?.let { it.roundToScale(2) }
    }

    //future value of a single amount compounded per term: FV = P * (1 + Annual Rate%)^n

    fun futureValue(annualRate: Int, initialAmount: Double, term: Int): Double {
        // Returns early so a zero amount stays 0.0 even if the growth factor overflows to
        // infinity, where 0.0 times infinity would give NaN.
        if (initialAmount == 0.0) {
            return 0.0
        }
        // The rate is made a Double before dividing to avoid integer division. For example, 1000
        // at 10 for 2 terms gives about 1210, and the result is not rounded.
        return initialAmount * ((1 + ((annualRate.toDouble() / 100))).pow(term.toDouble()))
    }

    //call api to get target fund and fundId & update fund criteria liveData
    fun calculateTargetFund(
        investmentPeriod: Int,
        targetAmount: Double? = null,
        inflationPercentage: Int = 6
    ) {
        viewModelScope.launch {
            val result = repo.calculateTargetFund(
                investmentPeriod,
                targetAmount,
                inflationPercentage.toDouble()
            )
            when (result) {
                is ServiceCallResult.Success -> {

                    // The success payload is assumed to be a CalculateTargetFundResponse; the cast
                    // throws for any other type.
                    val targetFundResult =
                        (result.data as CalculateTargetFundResponse).targetFundResult
                    if (targetFundResult != null) {
                        fundCriteria = FundCriteria(targetFundResult.fundId.toInt(), targetFundResult.targetFund)
                    }
                    fundCriteriaLiveData.postValue(fundCriteria)
                }
                is ServiceCallResult.Error -> {
                    targetFundErrorLiveData.postValue(result.exception)
                }
            }
        }
    }

    fun loadCurrencyDetails(context: Context) {
        // Runs on the injected dispatcher; postValue lets results be published from that thread.
        viewModelScope.launch(dispatcher) {
            when (val result = repo.getCurrencyDetails()) {
                is ServiceCallResult.Success -> {
                    val currencyResponse = result.data as CurrencyDetailsResponse
                    // Runs before the null check, so fundNames becomes an empty map even when the
                    // response has no funds and the error branch is taken.
                    buildFundNames(currencyResponse.funds as ArrayList<Fund>?)
                    if (currencyResponse.funds != null) {
                        // The minimums go through toString into BigDecimal so they compare by
                        // decimal value in isContributionValid; the maximums are passed on
                        // unchanged.
                        investmentCriteria = InvestmentCriteria(
                            currencyResponse.symbol,
                            currencyResponse.currencyName,
                            BigDecimal(currencyResponse.minimumMonthly.toString()),
                            BigDecimal(currencyResponse.minimumDeposit.toString()),
                            currencyResponse.maximumMonthly,
                            currencyResponse.maximumDeposit,
                            requestFunds(currencyResponse.funds as ArrayList<Fund>?, context)
                        )
                        criteriaLiveData.postValue(investmentCriteria)
                    } else {
                        // A missing fund list is reported as a plain Exception with no message.
                        currencyErrorLiveData.postValue(Exception())
                    }
                }
                is ServiceCallResult.Error -> {

                    currencyErrorLiveData.postValue(result.exception)
                }
            }
        }
    }

    private fun buildFundNames(funds: ArrayList<Fund>?) {
        // If two funds share an id, toMap keeps the later one.
        fundNames = funds?.map { it.fundId to FundNames(it.fundShortName, it.fundName) }?.toMap()
            ?: emptyMap()
    }

    private fun requestFunds(
        funds: ArrayList<Fund>?, context: Context
    ): List<RiskFund>? {
        // Any non-success result from sorting becomes a null fund list, and the criteria are still
        // built and posted with it.
        val result = repo.sortRiskFunds((funds), context)
        return if (result is ServiceCallResult.Success) {
            result.data
        } else {
            null
        }
    }

    /**
     * Returns null when the state, its goal data or its description is missing, or when the term
     * or the initial amount is missing.
     */
    fun toInvestmentDataModel(state: GoalSaverState?): InvestmentDataModel? {
        val id = state?.goalData?.goalDescription ?: return null
        // This guard is what keeps the later !! on goalTerm and initialAmount from throwing.
        if (state.goalData?.goalTerm == null || state?.goalData?.initialAmount == null) return null
        return InvestmentDataModel(
            state.id,
            id,
            state.goalData?.monthlyPayments,
            state?.goalData?.premiumEscalation?.toInt(),
            state?.goalData?.goalTerm?.toInt()!!,
            state?.goalData?.initialAmount!!,
            com.evletix.mobile.android.robo.invest.model.Fund(
                state.goalData.fundRecommendationId.toInt(),
                state?.goalData?.fundSelectionId?.toInt().takeIf { it != 0 },
                state.goalData.stanlibFundNumber,
                state?.goalData?.targetFund
            ),
            state?.goalData?.inflationAmount?.let {
                // Uses the inflation amount as the annual rate for discounting. For example,
                // inflation 10, target 1000.00 and term 2 give a lump sum of 826.45. A fund
                // selection id of 0 above is stored as null.
                calculateLumpSumAmount(
                    it,
                    state?.goalData?.targetFund,
                    state?.goalData?.goalTerm?.toInt()!!
                )
            },
            investmentCriteria,
            fundNames,
            goalTypeFromValue(state?.goalData?.goalTypeData?.toInt()!!),
            state.goalData.inflationAmount,
            state.goalStatus,
            state?.goalData?.recurringPremium
        )
    }
}
