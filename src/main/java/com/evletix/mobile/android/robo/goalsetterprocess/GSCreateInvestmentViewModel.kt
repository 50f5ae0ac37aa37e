/*
 * Runs the goal-setter investment submission and publishes every outcome through LiveData that the
 * screen observes via the getter methods. It checks four consent flags, resolves an advisor number
 * to a broker, and submits the create-investment request. When the investor has no e-mail, it
 * first fetches one from the client record and writes it onto the investor details. A successful
 * submission picks the next navigation target, and a clean result also marks the goal pending
 * through updateGoal. Each service call runs in viewModelScope, and results are delivered with
 * postValue, so the order of completion follows the coroutines rather than the caller.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo
import com.evletix.mobile.android.robo.goal.model.GoalStatus
import com.evletix.mobile.android.robo.livedata.SingleEventLiveData
import com.evletix.mobile.android.robo.servicemodel.CreateInvestmentRequestV2
import com.evletix.mobile.android.robo.servicemodel.InvestmentDetails
import com.evletix.mobile.android.robo.servicemodel.ServiceCallResult
import com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository
import com.evletix.mobileframework.library.profile.MutableDigitalIdRepository
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.communication.messageenvelopes.SBGResponse
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.model.banking.business.PhysicalAddress
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.UpdateGoalResponse
import com.evletix.model.wealth.wi.roboadvisor.BankDetails
import com.evletix.model.wealth.wi.roboadvisor.BrokerDetails
import com.evletix.model.wealth.wi.roboadvisor.InvestorDetails
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentResponseV2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GSCreateInvestmentViewModel(
    private val gsCreateInvestmentRepo: CreateInvestmentProcessor,
    private val updateGoalRepo: UpdateGoalRepository,
    private val findBrokerRepo: FindBrokerService,
    private val fetchAdvisorBpIdRepo: GoalsetterAdvisorService,
    private val clientDetailsRepo: ClientDetailsRepo,
    private val digitalIdRepository: MutableDigitalIdRepository,
    application: Application,
    private val dispatcher: CoroutineContext
) :
    AndroidViewModel(application) {

    /**
     * Carries the consent error text that checkConsent posts when any box is unticked.
     */
    private val consentLiveData: SingleEventLiveData<String> = SingleEventLiveData()
    /**
     * Shared failure channel for both the client lookup and the create-investment call; only
     * non-success responses are posted here.
     */
    private val sbgResponseLiveData: MutableLiveData<SBGResponse> = MutableLiveData()

    /**
     * Posted only after a successful service response, and may hold null when there is no response
     * or only otherErrors are present.
     */
    private val nextDynamicFragment: MutableLiveData<NavDirections?> = MutableLiveData()

    /**
     * Typed Any? and holds whatever data findBroker returns on success.
     */
    private val brokerPrincipalIdentifierLiveData: MutableLiveData<Any?> = MutableLiveData()

    private val createDynamicGoalError: MutableLiveData<Exception> = MutableLiveData()

    private val resultOfCreateDynamicGoal: MutableLiveData<UpdateGoalResponse> = MutableLiveData()

    private val advisorServiceException: MutableLiveData<Exception> = MutableLiveData()

    var debitOrderConsentAccepted = false

    fun getBrokerData(): LiveData<Any?> = brokerPrincipalIdentifierLiveData

    fun getUpdateGoalError(): LiveData<Exception> = createDynamicGoalError

    fun getUpdateGoalResult(): LiveData<UpdateGoalResponse> = resultOfCreateDynamicGoal

    /**
     * Fire-and-forget: it returns at once, and the result or exception arrives later on the two
     * update-goal LiveData fields; buildNavigationDirections calls it with PENDING.
     */
    fun updateGoal(
        recordId: Long,
        investmentNumber: String? = null,
        goalStatus: String,
        referenceNumber: String? = null
    ) {
        viewModelScope.launch {
            val createDynamicGoalRequest =
                UpdateGoalRequest(null, goalStatus, recordId, investmentNumber, referenceNumber)
            when (val updateGoalResult =
                updateGoalRepo.updateGoal(createDynamicGoalRequest)) {
                is ServiceCallResult.Success -> resultOfCreateDynamicGoal.postValue(
                    updateGoalResult.data
                )
                is ServiceCallResult.Error -> createDynamicGoalError.postValue(
                    updateGoalResult.exception
                )
            }
        }
    }

    fun getConsentError(): LiveData<String> = consentLiveData

    fun checkConsent(
        consent1Checked: Boolean,
        consent2Checked: Boolean,
        consent3Checked: Boolean,
        consent4Checked: Boolean
    ): Boolean {
        // Every flag must be true, e.g. (true, true, false, true) yields false and posts the
        // localized error message.
        val allConsentsChecked =
            consent1Checked && consent2Checked && consent3Checked && consent4Checked
        if (!allConsentsChecked) {
            consentLiveData.postValue(
                getApplication<Application>().resources.getString(R.string.consent_not_accepted_error_message)
            )
        }
        return allConsentsChecked
    }

    /**
     * Two calls in sequence, and the broker lookup runs only if the advisor lookup succeeds;
     * failures from either step land on the same LiveData, so observers cannot tell which step
     * failed.
     */
    fun fetchAdvisorBpId(adNumber: String) {
        viewModelScope.launch {
            when (val advisorResult = fetchAdvisorBpIdRepo.fetchAdvisor(adNumber)) {
                is ServiceCallResult.Error -> advisorServiceException.postValue(advisorResult.exception)
                is ServiceCallResult.Success -> {
                    // The advisor's bpId is passed to the broker lookup as a string.
                    when (val broker =
                        findBrokerRepo.findBroker(advisorResult.data.bpId.toString())) {
                        is ServiceCallResult.Success -> brokerPrincipalIdentifierLiveData.postValue(
                            broker.data
                        )
                        is ServiceCallResult.Error -> advisorServiceException.postValue(broker.exception)
                    }
                }
            }
        }
    }

    fun getSBGResponse(): LiveData<SBGResponse> = sbgResponseLiveData

    fun getAdvisorException(): LiveData<Exception> = advisorServiceException

    fun getNextDynamicFragment(): LiveData<NavDirections?> = nextDynamicFragment

    fun getEmail() = digitalIdRepository.emailAddress

    /**
     * Chooses between a direct submission and a client lookup first, so the request is never built
     * without an attempt to fill the e-mail.
     */
    fun onSubmit(
        wiBankDetails: BankDetails,
        brokerDetails: BrokerDetails,
        recordId: Long,
        investmentDetailsTolerances: InvestmentDetails,
        wiInvestorDetails: InvestorDetails,
        postalAddress: PhysicalAddress,
        residentialAddress: PhysicalAddress,
        spi: SystemPrincipalIdentifier
    ) {
        // Without an e-mail address on the investor, look it up from the client record first
        if (wiInvestorDetails.emailAddress.isNullOrBlank()) {
            getEmailFromClientByBpId(
                wiBankDetails,
                brokerDetails,
                recordId,
                investmentDetailsTolerances,
                wiInvestorDetails,
                postalAddress,
                residentialAddress,
                spi
            )
        } else {
            createInvestment(
                wiBankDetails,
                brokerDetails,
                recordId,
                investmentDetailsTolerances,
                wiInvestorDetails,
                postalAddress,
                residentialAddress,
                spi
            )
        }
    }

    /**
     * On failure, wraps only the exception message in a response so the screen reports it through
     * getSBGResponse instead of navigating.
     */
    private fun getEmailFromClientByBpId(
        wiBankDetails: BankDetails,
        brokerDetails: BrokerDetails,
        recordId: Long,
        investmentDetailsTolerances: InvestmentDetails,
        wiInvestorDetails: InvestorDetails,
        postalAddress: PhysicalAddress,
        residentialAddress: PhysicalAddress,
        spi: SystemPrincipalIdentifier
    ) {
        viewModelScope.launch {
            when (val getClientDetails = clientDetailsRepo.fetchClientByBpId()) {
                is ServiceCallResult.Error -> {
                    val failureResponse = SBGResponseExtended()
                    failureResponse.message = getClientDetails.exception.message
                    sbgResponseLiveData.postValue(failureResponse)
                }
                is ServiceCallResult.Success -> {
                    // The fetched address is stored on the digital ID repository and on the
                    // investor details that the request below is built from.
                    with(digitalIdRepository) {
                        // Passes the repository's own personUuid, username and preferredName back
                        // together with the fetched e-mail, so only the address is meant to
                        // change.
                        update(personUuid, username, preferredName, getClientDetails.data.client.contactDetails.emailAddress)
                    }
                    // Mutates the caller's InvestorDetails in place, so the caller's object keeps
                    // the fetched address after this runs.
                    wiInvestorDetails.emailAddress = getClientDetails.data.client.contactDetails.emailAddress
                    // createInvestment starts its own coroutine, so this launch finishes without
                    // waiting for the submission.
                    createInvestment(
                        wiBankDetails,
                        brokerDetails,
                        recordId,
                        investmentDetailsTolerances,
                        wiInvestorDetails,
                        postalAddress,
                        residentialAddress,
                        spi
                    )
                }
            }
        }
    }

    private fun createInvestment(
        wiBankDetails: BankDetails,
        brokerDetails: BrokerDetails,
        recordId: Long,
        investmentDetailsTolerances: InvestmentDetails,
        wiInvestorDetails: InvestorDetails,
        postalAddress: PhysicalAddress,
        residentialAddress: PhysicalAddress,
        spi: SystemPrincipalIdentifier
    ) {
        viewModelScope.launch {
            // The constructor takes no principal identifier, so spi is set on the request right
            // after it is built.
            val createInvestmentAPIRequest = CreateInvestmentRequestV2(
                wiBankDetails,
                brokerDetails,
                recordId,
                investmentDetailsTolerances,
                wiInvestorDetails,
                postalAddress,
                residentialAddress
            )
            createInvestmentAPIRequest.setSystemPrincipalIdentifier(spi)
            // The injected context decides where the repository call runs; postValue below works
            // from any thread either way.
            val createInvestmentServiceResult =
                withContext(dispatcher) {
                    gsCreateInvestmentRepo.createInvestment(createInvestmentAPIRequest)
                }
            // A null sbgResponse makes responseType null, so it fails this check and falls into
            // the error branch, which then posts null.
            if (createInvestmentServiceResult.sbgResponse?.responseType == ResponseType.SUCCESS) {
                // The data must be a CreateInvestmentResponseV2 or null; any other type makes this
                // cast throw.
                val createInvestmentResponse =
                    createInvestmentServiceResult.data as CreateInvestmentResponseV2?
                nextDynamicFragment.postValue(buildNavigationDirections(recordId, createInvestmentResponse))
            }

            // Exact complement of the check above, so each result posts to exactly one of the two
            // LiveData fields.
            if (createInvestmentServiceResult.sbgResponse?.responseType != ResponseType.SUCCESS) {
                sbgResponseLiveData.postValue(createInvestmentServiceResult.sbgResponse)
            }
        }
    }

    /**
     * Errors take precedence over otherErrors. For example, errors ["x"] gives failure directions
     * with rejectionReasons ["x"]. Empty errors with non-empty otherErrors give null. Both null or
     * empty trigger updateGoal and give success directions, and a null response also gives null.
     */
    private fun buildNavigationDirections(recordId: Long, response: CreateInvestmentResponseV2?): NavDirections? {
        var navigationDirections: NavDirections? = null
        response?.let {
            when {
                it.errors?.isNotEmpty() == true -> {
                    navigationDirections =
                        GSConfirmDetailsFragmentDirections.toFailedSubmitDirections(rejectionReasons = it.errors.toTypedArray())
                }

                it.otherErrors?.isNotEmpty() == true -> {
                    // Other errors leave the navigation unset
                }

                else -> {
                    // The case reference from the response becomes the goal's investment number,
                    // and the goal is marked PENDING without waiting for the update to finish.
                    updateGoal(
                        investmentNumber = response?.caseReference,
                        recordId = recordId,
                        goalStatus = GoalStatus.PENDING.status
                    )
                    navigationDirections =
                        GSConfirmDetailsFragmentDirections.toSuccessfulSubmitDirections()
                }
            }
        }
        // A null here is still posted to nextDynamicFragment, so observers must ignore null
        // directions.
        return navigationDirections
    }
}
