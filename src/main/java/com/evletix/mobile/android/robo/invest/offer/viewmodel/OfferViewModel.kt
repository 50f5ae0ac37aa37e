/*
 * Holds the state for an investment offer screen. Each fetch or save method launches a coroutine
 * in viewModelScope, calls OfferRepo or the Synchronizer, and posts the result to a success
 * LiveData or a matching error LiveData for the UI to observe. The nonSbgClient flag, set by
 * fetchIsNonSbgClient, decides whether insertGoal builds the goal locally or saves it through the
 * repository. Until that fetch has posted, the flag is null and insertGoal takes the repository
 * path. fetchOfferData also keeps the raw response in offerDataResponse alongside the OfferData it
 * posts.
 */
package com.evletix.mobile.android.robo.invest.offer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.insights.repository.InsightsRepository
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.offer.model.OfferData
import com.evletix.mobile.android.robo.invest.offer.repository.OfferRepo
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.model.wealth.wi.goalsaver.EAC
import com.evletix.model.wealth.wi.goalsaver.ExpectedReturnsData
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.wealth.common.repository.Synchronizer
import kotlinx.coroutines.launch
import java.math.BigDecimal

class OfferViewModel(
    private val offerRepo: OfferRepo,
    private val sbgUserRepository: Synchronizer,
    insightsRepository: InsightsRepository
) : InsightsViewModel(insightsRepository) {
    val offerData = MutableLiveData<OfferData>()
    val offerDataError = MutableLiveData<Exception>()
    var eacResult = MutableLiveData<EAC>()
        private set
    val eacError = MutableLiveData<Exception>()
    var insertedGoal = SingleEventLiveData<GoalSaverState>()
        private set
    val insertError = MutableLiveData<Exception>()
    val goalInsertedMessage = SingleEventLiveData<String>()
    val goalErrorMessage = SingleEventLiveData<String?>()

    /**
     * Set only when fetchOfferData succeeds with graph data, expected returns and monthly payments
     * all present. It keeps the unmodified response, unlike the posted OfferData, whose expected
     * returns are trimmed.
     */
    var offerDataResponse: OfferDataResponse? = null

    private var goalId: Long = -1L
    var existingGoal: Boolean = false

    /**
     * Has three states: null before fetchIsNonSbgClient has posted, then true or false. It is
     * exposed read-only through nonSbgClient.
     */
    private val nonSbgClientState: MutableLiveData<Boolean?> = MutableLiveData(null)
    val nonSbgClient: LiveData<Boolean?> = nonSbgClientState

    private val savedForLater = MutableLiveData<Boolean?>(null)

    /**
     * Null until the offer says whether its goal may be saved for later.
     */
    fun isSavedForLater(): LiveData<Boolean?> = savedForLater

    /**
     * Uses value assignment rather than postValue, so it must be called on the main thread, as
     * LiveData requires for setValue.
     */
    fun setSavedForLater(saved: Boolean) {
        savedForLater.value = saved
    }

    fun fetchIsNonSbgClient() {
        viewModelScope.launch {
            val result = sbgUserRepository.sync()
            // result.data is whether the client is an SBG user: only false posts true; a null
            // posts false, so the value is never null again after a sync.
            nonSbgClientState.postValue((result as MessageEnvelope).data == false)
        }
    }

    /**
     * Delegates to the repository's cache check and passes a null id through unchanged.
     */
    fun canDeleteGoal(goalId: Long?): Boolean = offerRepo.isCachedGoal(goalId)

    /**
     * With no id there is nothing to delete remotely, so the message is posted directly. Otherwise
     * the repository call runs in a coroutine, and a failure posts the exception message, which
     * may be null, to goalErrorMessage.
     */
    fun deleteGoal(investment: InvestmentDataModel) {
        val goalId = investment.id
        if (goalId != null) {
            viewModelScope.launch {
                when (val result = offerRepo.deleteGoal(goalId.toLong())) {
                    is ServiceCallResult.Success ->
                        goalInsertedMessage.postValue("Goal successfully inserted")
                    is ServiceCallResult.Error ->
                        goalErrorMessage.postValue(result.exception.message)
                }
            }
        } else {
            goalInsertedMessage.postValue("Goal successfully inserted")
        }
    }

    /**
     * Non-SBG clients get a locally built GoalSaverState with no service call. Everyone else goes
     * through saveGoal, including callers whose flag is still null. Both success paths record the
     * goal id and post the goal to insertedGoal, but only the service path can post insertError.
     */
    fun insertGoal(investment: InvestmentDataModel) {
        if (nonSbgClient.value == true) {
            val state = offerRepo.buildGoalSaverState(investment)
            goalId = state.id
            insertedGoal.postValue(state)
        } else {
            viewModelScope.launch {
                // A new goal is marked in progress before saving, while an existing goal keeps
                // whatever status the model already carries. This changes the caller's
                // InvestmentDataModel in place.
                if (!existingGoal) {
                    investment.goalStatus = GoalStatus.IN_PROGRESS.status
                }
                when (val result = offerRepo.saveGoal(
                    investment
                )) {
                    is ServiceCallResult.Success -> {
                        val response = result.data
                        goalId = response.goal.id
                        insertedGoal.postValue(response.goal)
                    }
                    is ServiceCallResult.Error ->
                        insertError.postValue(result.exception)
                }
            }
        }
    }

    /**
     * Posts only the costs part of the expected-returns response. If costs is null on success,
     * neither eacResult nor eacError receives anything, so observers see no update.
     */
    fun fetchEAC(
        yearsToInvestNum: Int,
        monthsToInvestNum: Int,
        amountInvesting: BigDecimal?,
        additionalPayments: BigDecimal?,
        expectedReturn: BigDecimal?,
        premiumEscalation: BigDecimal?
    ) {
        viewModelScope.launch {
            when (
                val response = offerRepo.fetchExpectedReturns(
                    fundId = yearsToInvestNum,
                    goalTerm = monthsToInvestNum,
                    targetFund = amountInvesting,
                    initialAmount = additionalPayments,
                    monthlyValue = expectedReturn,
                    premiumEscalation = premiumEscalation
                )
            ) {
                is ServiceCallResult.Success -> {
                    response.data.costs?.let {
                        eacResult.postValue(it as EAC)
                    }
                }
                is ServiceCallResult.Error -> {
                    eacError.postValue(response.exception)
                }
            }
        }
    }

    /**
     * Builds a new ExpectedReturnsData that keeps only the first, third and fifth values (the
     * expected, negative-market and positive-market returns) and passes null for the other three
     * positions. The argument object itself is not modified.
     */
    private fun copyExpectedReturns(expectedReturnsData: ExpectedReturnsData): ExpectedReturnsData {
        return ExpectedReturnsData(
            expectedReturnsData.expectedReturn,
            null,
            expectedReturnsData.negativeMarketReturn,
            null,
            expectedReturnsData.positiveMarketReturn,
            null
        )
    }

    fun fetchOfferData(
        yearsToInvestNum: Int,
        monthsToInvestNum: Int,
        amountInvesting: BigDecimal?,
        additionalPayments: BigDecimal?,
        expectedReturn: BigDecimal?,
        premiumEscalation: BigDecimal
    ) {
        viewModelScope.launch {
            when (
                val response = offerRepo.fetchOfferData(
                    yearsToInvestNum,
                    monthsToInvestNum,
                    amountInvesting,
                    additionalPayments,
                    expectedReturn,
                    premiumEscalation
                )
            ) {
                is ServiceCallResult.Success -> {
                    // The three nested lets act as one null check. If graphData,
                    // expectedReturnsData or monthlyPayments is null, the chain yields null and
                    // the elvis posts the generic error. For example, graph data present but
                    // monthly payments null makes the innermost let return null, and that null
                    // propagates out. investedData and monthlyValueFee may be null and are passed
                    // as they are.
                    val data = response.data
                    // null check values
                    data.graphData?.let { graphData ->
                        data.expectedReturnsData?.let { expectedReturnsData ->
                            data.monthlyPayments?.let { monthlyPayments ->
                                offerDataResponse = data
                                offerData.postValue(
                                    OfferData(
                                        graphData,
                                        copyExpectedReturns(expectedReturnsData),
                                        monthlyPayments,
                                        data.investedData,
                                        data.monthlyValueFee
                                    )
                                )
                            }
                        }
                    } ?: offerDataError.postValue(Exception("Could not retrieve data"))
                }
                is ServiceCallResult.Error -> {
                    // Service failures post the repository's exception as is, separately from the
                    // missing-field error above.
                    offerDataError.postValue(response.exception)
                }
            }
        }
    }
}
