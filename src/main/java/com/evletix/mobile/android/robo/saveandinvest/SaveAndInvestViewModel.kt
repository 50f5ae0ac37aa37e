/*
 * Loads a client's STANLIB cases and goals, brings each goal's status in line with its case or
 * investment state through update-goal requests, and publishes the results through LiveData.
 * fetchClientGoalsByBpId fills stanlibCases by goal id and then calls fetchClientGoals. The ZAR
 * goals it returns go to updateInvestmentDetails, which checks each goal in its own coroutine and
 * posts the list once all of them finish. stanlibCases must be filled before that step, or
 * non-ROBO goals are left alone. Rejected goals also trigger a rejection email, which uses client
 * details kept in the inherited client field.
 */
package com.evletix.mobile.android.robo.saveandinvest

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo
import com.evletix.mobile.android.robo.documents.repository.PdfDocumentsRepository
import com.evletix.mobile.android.robo.documents.viewmodel.DocumentsViewModel
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.goalsetterprocess.repository.RejectionReasonsRepository
import com.evletix.mobile.android.robo.insights.repository.InsightsRepository
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.saveandinvest.repository.SaveAndInvestRepo
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.servicemodel.saveandinvest.GoalResponse
import com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository
import com.evletix.mobileframework.library.logging.ILogger
import com.evletix.model.wealth.wi.goalsaver.Client
import com.evletix.model.wealth.wi.goalsaver.Goal
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalRequest
import com.evletix.model.wealth.wi.roboadvisor.StanlibCase
import com.evletix.wealth.common.repository.Synchronizer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * documentsRepo and application are only passed to DocumentsViewModel, while clientDetailsRepo is
 * both kept here and passed up; dispatcher is used only by the rejection email coroutine.
 */
class SaveAndInvestViewModel(
    private val saveAndInvestRepo: SaveAndInvestRepo,
    private val updateGoalRepo: UpdateGoalRepository,
    private val insightsRepository: InsightsRepository,
    documentsRepo: PdfDocumentsRepository,
    private val clientDetailsRepo: ClientDetailsRepo,
    private val rejectionReasonsRepo: RejectionReasonsRepository,
    private val sbgUserRepository: Synchronizer,
    application: Application,
    private val logger: ILogger,
    private val dispatcher: CoroutineContext,
) : DocumentsViewModel(documentsRepo, clientDetailsRepo, application) {

    /**
     * Receives the stanlibCases map object itself after a successful case fetch, not a copy.
     */
    private val casesLiveData = SingleEventLiveData<HashMap<Long, StanlibCase>>()
    /**
     * Holds the exception from a failed case fetch, exposed read-only through observeClientErrors.
     */
    private val clientErrorLiveData = SingleEventLiveData<Exception>()

    /**
     * Posted only when the SBG check succeeds, so a failed check leaves the previous value, or
     * none.
     */
    private val nonSbgLiveData = MutableLiveData<Boolean>()
    val nonSbgLiveDataAlias: MutableLiveData<Boolean>
        get() = nonSbgLiveData

    /**
     * Keyed by goalId, so a later case with the same goalId replaces an earlier one; it is cleared
     * at the start of every fetchClientGoalsByBpId.
     */
    val stanlibCases = HashMap<Long, StanlibCase>()
    /**
     * Holds the checked ZAR goals sorted by goalId, highest first.
     */
    val updatedGoalsLiveData = MutableLiveData<List<Goal>>()
    /**
     * Set to true only when the service returns a null or empty goal list; a list with no ZAR
     * goals posts an empty list to updatedGoalsLiveData instead.
     */
    val zarEmptyLiveData = MutableLiveData<Boolean>()
    val goalsErrorLiveData = MutableLiveData<Exception>()

    val observeClientErrors: LiveData<Exception>
        get() = clientErrorLiveData

    /**
     * Sets the goal status to [status] via API request [updateGoalRepo]
     *
     * @param investmentNumber investment number
     * @param goal current goal
     * @param status new goal status to be set via API request
     * @param referenceNumber reference number of a STANLIB case
     * @return always return a non-null Goal, could be updated via API if it was successful
     */
    private suspend fun updateGoalStatus(
        investmentNumber: String? = null,
        goal: Goal,
        status: GoalStatus,
        referenceNumber: String? = null,
    ): Goal {
        // The request carries the target status string, the goal id and the optional investment
        // and reference numbers; the first argument is always null here.
        val updateGoalRequest = UpdateGoalRequest(
            null,
            status.status,
            goal.goalId,
            investmentNumber,
            referenceNumber
        )

        val updateGoalResult = updateGoalRepo.updateGoal(updateGoalRequest)

        // On any result other than Success the goal is returned as it came in, so callers that
        // copy its fields back change nothing.
        if (updateGoalResult is ServiceCallResult.Success) {
            goal.investmentNumber = updateGoalResult.data.goal.investmentNumber
            goal.goalStatus = updateGoalResult.data.goal.goalStatus
            // The investment number is always taken from the response, even if it is null there,
            // but the reference number only changes when a caller supplies one.
            referenceNumber?.let { goal.referenceNumber = it }
        }

        return goal
    }

    /**
     * Activate goal if the investment is found for new ROBO cases
     * Sets the status as pending from the WAITING_APPROVAL phase for new STANLIB cases
     *
     * @param goals all goals to be updated
     */
    private fun updateInvestmentDetails(goals: List<Goal>) {

        // Each goal gets its own async in viewModelScope, so all service calls run at the same
        // time; each coroutine changes and returns its own Goal object.
        val updatedGoals = goals.map { goal ->
            viewModelScope.async {

                val referenceNumber = goal.referenceNumber

                // Pending goals with a non-empty reference number take this branch,
                // waiting-approval non-ROBO goals take the next one, and every other goal is
                // returned untouched.
                if (referenceNumber != null &&
                    referenceNumber.isNotEmpty() &&
                    goal.goalStatus == GoalStatus.PENDING.status
                ) {
                    // ROBO goals are checked through an investment-detail lookup by reference
                    // number and are only activated when the response has a client account number.
                    if (goal.sourceSystem == "ROBO") {
                        val fetchInvestmentDetailResult =
                            saveAndInvestRepo.fetchInvestmentDetail(referenceNumber)

                        if (fetchInvestmentDetailResult is ServiceCallResult.Success) {
                            fetchInvestmentDetailResult.data
                                .clientAccount
                                ?.clientAccountNumber?.let { clientAccountNumber ->

                                    val updatedGoal = updateGoalStatus(
                                        clientAccountNumber,
                                        goal,
                                        GoalStatus.ACTIVE
                                    )

                                    goal.investmentNumber = updatedGoal.investmentNumber
                                    goal.goalStatus = updatedGoal.goalStatus
                                }
                        }
                    } else {
                        // Non-ROBO goals are matched to a case by goalId; with no matching case
                        // the goal stays pending.
                        val stanlibCase = stanlibCases[goal.goalId]

                        stanlibCase?.let { case ->

                            if (case.state == FetchCaseState.COMPLETED.state) {
                                // A COMPLETED case activates the goal under the case's account
                                // number.
                                val updatedGoal = updateGoalStatus(
                                    case.accountNumber,
                                    goal,
                                    GoalStatus.ACTIVE
                                )

                                goal.investmentNumber = updatedGoal.investmentNumber
                                goal.goalStatus = updatedGoal.goalStatus
                            } else if (case.state == FetchCaseState.ERRORED.state) {
                                // If the error is the SIRON KYC error, the goal status is set to
                                // STANLIB_REJECTED.
                                val isKycError = case.errors.any { error ->
                                    error.errorCode == FetchCaseError.SIRON_KYC.errorCode
                                }
                                // Only an error with the SIRON KYC code rejects the goal; an
                                // ERRORED case without it leaves the goal pending.
                                if (isKycError) {
                                    val updatedGoal = updateGoalStatus(
                                        case.accountNumber,
                                        goal,
                                        GoalStatus.STANLIB_REJECTED
                                    )

                                    goal.investmentNumber = updatedGoal.investmentNumber
                                    goal.goalStatus = updatedGoal.goalStatus

                                    // The email is sent whatever the update request returned,
                                    // because the goal's status is not checked first.
                                    sendRejectionEmail(case, goal)
                                }
                            } else if (case.state == FetchCaseState.TERMINATED.state) {
                                // A TERMINATED case always rejects the goal and sends the email,
                                // with no check of its error codes.
                                val updatedGoal = updateGoalStatus(
                                    case.accountNumber,
                                    goal,
                                    GoalStatus.STANLIB_REJECTED
                                )

                                goal.investmentNumber = updatedGoal.investmentNumber
                                goal.goalStatus = updatedGoal.goalStatus

                                sendRejectionEmail(case, goal)
                            }
                        }
                    }
                } else if (goal.goalStatus == GoalStatus.WAITING_APPROVAL.status &&
                    goal.sourceSystem != "ROBO"
                ) {
                    // Moves the goal to PENDING and stores the case reference, so a later pass can
                    // take the pending branch above.
                    val stanlibCase = stanlibCases[goal.goalId]

                    // Without a linked STANLIB case the goal stays unchanged.
                    stanlibCase?.let { case ->
                        val updatedGoal = updateGoalStatus(
                            case.accountNumber,
                            goal,
                            GoalStatus.PENDING,
                            case.caseReference
                        )

                        goal.referenceNumber = updatedGoal.referenceNumber
                        goal.goalStatus = updatedGoal.goalStatus
                    }
                }

                // Yields the goal, whether changed or not, so the list keeps every ZAR goal.
                goal
            }
        }

        // Waiting happens in a separate launch, so updateInvestmentDetails returns at once. If any
        // goal's coroutine throws, awaitAll throws and nothing is posted. Goal ids 3, 7, 5 are
        // posted as 7, 5, 3.
        viewModelScope.launch {
            updatedGoalsLiveData.postValue(updatedGoals.awaitAll().sortedByDescending { it.goalId })
        }
    }

    /**
     * Returns the inherited cached client when there is one; otherwise it fetches by BP id and
     * caches the result on success.
     */
    private suspend fun fetchClientDetails(): Client? {
        if (client != null) {
            return client
        }

        val clientByBpIdResult = clientDetailsRepo.fetchClientByBpId()

        // An Error is only logged and leaves client null, so the next call tries the fetch again.
        when (clientByBpIdResult) {
            is ServiceCallResult.Success -> {
                client = clientByBpIdResult.data.client
            }

            is ServiceCallResult.Error -> {
                logger.error(
                    SaveAndInvestViewModel::class.simpleName,
                    "fetch client details failed",
                    clientByBpIdResult.exception
                )
            }
        }

        return client
    }

    /**
     * Get list of goals successful.
     * Only zar goals are considered.
     *
     * @param success ServiceCallResult.Success contains [GoalResponse]
     */
    private fun handleGoalsSuccess(
        success: ServiceCallResult.Success<GoalResponse>
    ) {
        val goals = success.data.goals

        // For goals [ZAR, USD] only the ZAR goal is checked, while a list holding only USD goals
        // sends an empty list on to updateInvestmentDetails.
        if (!goals.isNullOrEmpty()) {
            updateInvestmentDetails(goals.filter { goal ->
                goal.currencyName == "ZAR"
            })
        } else {
            zarEmptyLiveData.postValue(true)
        }
    }

    private fun sendRejectionEmail(
        case: StanlibCase,
        goal: Goal
    ) {
        // Runs on the injected dispatcher; the status update that came before it is not waited on
        // here.
        viewModelScope.launch(dispatcher) {
            val errorTexts = case.errors.map { it.errorText }

            // Without client details no email is sent, and nothing is reported.
            val client = fetchClientDetails() ?: return@launch

            // The case creator, client email, id number and investor name must all be non-null;
            // if any is null no email is sent.
            val sendRejectionEmailResult = rejectionReasonsRepo.submitRejectionReasons(
                case.createdBy ?: return@launch,
                client.contactDetails.emailAddress ?: return@launch,
                client.idNumber ?: return@launch,
                case.investorFullName ?: return@launch,
                goal.goalDescription,
                ArrayList(errorTexts)
            )

            // Success is not reported; a failure is only logged with the case reference.
            if (sendRejectionEmailResult is ServiceCallResult.Error) {
                logger.error(
                    SaveAndInvestViewModel::class.simpleName,
                    "Send rejection reasons email failed for case ${case.caseReference}",
                    sendRejectionEmailResult.exception
                )
            }
        }
    }

    fun checkNonSbgClient() {
        viewModelScope.launch {
            val isSbgUserResult = saveAndInvestRepo.fetchIsSbgUser()

            if (isSbgUserResult is ServiceCallResult.Success) {
                // The service flag is inverted, so true means the user is not an SBG user.
                nonSbgLiveData.postValue(!isSbgUserResult.data.isSbgUser)
            }
        }
    }

    /**
     * Can be called on its own, but then stanlibCases may be empty or stale, and non-ROBO goals
     * are not changed.
     */
    fun fetchClientGoals() {
        viewModelScope.launch {
            val fetchGoalsResult = saveAndInvestRepo.fetchClientGoals()

            when (fetchGoalsResult) {
                is ServiceCallResult.Success -> {
                    handleGoalsSuccess(fetchGoalsResult)
                }
                is ServiceCallResult.Error -> {
                    goalsErrorLiveData.postValue(fetchGoalsResult.exception)
                }
            }
        }
    }

    fun fetchClientGoalsByBpId() {
        viewModelScope.launch {
            // Cleared before the fetch, so the map stays empty if the fetch fails.
            stanlibCases.clear()

            val result =
                saveAndInvestRepo.fetchCasesForBpId()

            if (result is ServiceCallResult.Success) {
                result.data.cases.forEach { stanlibCase ->
                    stanlibCases[stanlibCase.goalId] = stanlibCase
                }

                casesLiveData.postValue(stanlibCases)
                // Goals are fetched only after the cases load successfully; a failed case fetch
                // posts the error and loads no goals.
                fetchClientGoals()
            } else if (result is ServiceCallResult.Error) {
                clientErrorLiveData.postValue(result.exception)
            }
        }
    }

    /**
     * Starts the download of insights unless they are already cached.
     */
    fun fetchInsights() {
        // The cache check happens before the launch; a response without insights caches nothing,
        // so the next call fetches again.
        if (!insightsRepository.hasCachedInsights()) {
            viewModelScope.launch {
                val result = insightsRepository.fetchInsights()

                if (result is ServiceCallResult.Success) {
                    val insights = result.data.insights

                    if (insights != null) {
                        insightsRepository.cacheInsights(insights)
                    }
                }
            }
        }
    }

    fun fetchSbgUserStatus() {
        viewModelScope.launch {
            // The result of the sync is not checked here.
            sbgUserRepository.sync()
        }
    }
}
