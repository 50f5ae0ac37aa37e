/*
 * Wraps a service client to fetch a client's goals, an investment's detail, the user check result
 * and the cases for a bpId, each as a ServiceCallResult. The goal and case fetches first run the
 * synchronizer and skip the network when its envelope data is false. Fetched goals are pruned in
 * place to two source systems and a set of allowed statuses, and a feature toggle decides whether
 * that set includes matured goals.
 */
package com.evletix.mobile.android.robo.saveandinvest.repository

import com.evletix.mobile.android.robo.api.ApiEndpoints
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.servicemodel.saveandinvest.GoalResponse
import com.evletix.mobile.android.robo.util.callAsServiceCallResult
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.Request
import com.evletix.model.wealth.wi.goalsaver.Goal
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.IsSbgUserResponse
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FetchCaseForBpIdRequest
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.FetchCaseForBpIdResponse
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.InvestmentDetailRequest
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.InvestmentDetailResponse
import com.evletix.wealth.common.repository.Synchronizer
import com.evletix.wealth.common.services.ServiceClient

class SaveAndInvestRepo(
    private val services: ServiceClient,
    private val sbgUserRepository: Synchronizer
) {

    // Keeps only robo goals whose status is one of the allowed ones.
    private fun filterGoals(response: GoalResponse): ServiceCallResult<GoalResponse> {
        // The two branches share the same seven statuses and differ only in MATURED, so with the
        // toggle off, matured goals are dropped.
        val statuses = if (FeatureToggler.isEnabled(RoboFeatures.MATURED_GOALS)) {
            setOf(
                GoalStatus.SAVED.status,
                GoalStatus.IN_PROGRESS.status,
                GoalStatus.PENDING.status,
                GoalStatus.ACTIVE.status,
                GoalStatus.WAITING_APPROVAL.status,
                GoalStatus.REJECTED.status,
                GoalStatus.STANLIB_REJECTED.status,
                GoalStatus.MATURED.status,
            )
        } else {
            setOf(
                GoalStatus.SAVED.status,
                GoalStatus.IN_PROGRESS.status,
                GoalStatus.PENDING.status,
                GoalStatus.ACTIVE.status,
                GoalStatus.WAITING_APPROVAL.status,
                GoalStatus.REJECTED.status,
                GoalStatus.STANLIB_REJECTED.status,
            )
        }

        // retainAll changes the response's own list in place, so the same GoalResponse object
        // comes back with fewer goals, and a null list is left as it is. Example with the toggle
        // off: [ACTIVE from ROBO, ACTIVE from another source, MATURED from ROBO] keeps only the
        // first goal.
        response.goals?.retainAll { it.isRoboGoal(statuses) }
        return ServiceCallResult.Success(response)
    }

    /**
     * Both tests must pass; sourceSystem must equal "ROBO" or "GS STP" exactly, with case counted,
     * and a null sourceSystem fails.
     */
    private fun Goal.isRoboGoal(statuses: Set<String>) =
        this.goalStatus in statuses && (this.sourceSystem == "ROBO" || this.sourceSystem == "GS STP")

    suspend fun fetchClientGoals(): ServiceCallResult<GoalResponse> {
        // A client who is no SBG user has no goals here: no request is sent and a success with
        // null goals is returned, so callers must handle a null list.
        return if ((sbgUserRepository.sync() as MessageEnvelope).data == false) {
            ServiceCallResult.Success(GoalResponse(goals = null))
        } else {
            try {
                val result = callAsServiceCallResult(
                    serviceClient = services,
                    endpoint = ApiEndpoints().clientGoalsEndpoint(),
                    request = Request(),
                    responseClass = GoalResponse::class.java
                )
                // Only a success is filtered, on the assumption that it carries the GoalResponse
                // named in responseClass; any other result is returned unchanged.
                if (result is ServiceCallResult.Success<*>) {
                    filterGoals(result.data as GoalResponse)
                } else {
                    result
                }
            } catch (e: Exception) {
                // Exceptions from the call or the filter are logged and become an Error result
                // instead of propagating.
                Log.error(e.message, e)
                ServiceCallResult.Error(e)
            }
        }
    }

    /**
     * This method has no user check and no try/catch, so anything callAsServiceCallResult throws
     * reaches the caller.
     */
    suspend fun fetchInvestmentDetail(referenceNumber: String): ServiceCallResult<InvestmentDetailResponse> {
        val request = InvestmentDetailRequest(referenceNumber)
        return callAsServiceCallResult(
            serviceClient = services,
            endpoint = ApiEndpoints().investmentDetailEndpoint(),
            request = request,
            responseClass = InvestmentDetailResponse::class.java
        )
    }

    /**
     * Sends an empty Request straight to the endpoint, without asking the synchronizer first.
     */
    suspend fun fetchIsSbgUser(): ServiceCallResult<IsSbgUserResponse> {
        return callAsServiceCallResult(
            serviceClient = services,
            endpoint = ApiEndpoints().isSbgUserEndpoint(),
            request = Request(),
            responseClass = IsSbgUserResponse::class.java
        )
    }

    suspend fun fetchCasesForBpId(bpId: String? = null): ServiceCallResult<FetchCaseForBpIdResponse> {
        // Same short cut for a client who is no SBG user as fetchClientGoals, but it returns an
        // empty case list instead of null.
        return if ((sbgUserRepository.sync() as MessageEnvelope).data == false) {
            // Each call gets a new empty list.
            ServiceCallResult.Success(FetchCaseForBpIdResponse(ArrayList()))
        } else {
            val request = FetchCaseForBpIdRequest(bpId)
            callAsServiceCallResult(
                serviceClient = services,
                endpoint = ApiEndpoints().fetchCasesForBpIdEndpoint(),
                request = request,
                responseClass = FetchCaseForBpIdResponse::class.java
            )
        }
    }
}
