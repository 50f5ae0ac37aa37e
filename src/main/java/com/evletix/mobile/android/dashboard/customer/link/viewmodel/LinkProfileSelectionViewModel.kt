/*
 * Runs the ID-type selection screen's start-up checks and exposes their outcome to the UI as
 * flows. `init` first confirms device registration, then checks the session result, and only then
 * queries identification status by digital ID. The result turns into a navigation direction, an
 * error message or nothing. A loading flag wraps the whole sequence. Navigation, error and intent
 * events go out on separate shared flows, while the chosen ID type is kept in its own state flow.
 */
package com.evletix.mobile.android.dashboard.customer.link.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.dashboard.customer.link.view.LinkCustomerProfileSelectionFragmentDirections
import com.evletix.mobile.android.dashboard.customer.link.view.SouthAfricanIdSelection
import com.evletix.mobile.android.noknok.api.reg.RegistrationStatusProvider
import com.evletix.mobile.android.platform.api.contract.ContractService
import com.evletix.wealth.settings.PlatformActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.ping.repository.SessionRepository
import com.evletix.mobileframework.android.ping.repository.UserRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus
import com.evletix.model.platform.security.identification.services.requestresponse.IdentificationStatusResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * View model for the screen where the user selects their ID type.
 */
class LinkProfileSelectionViewModel(
    private val nokNokRegistrationsApi: RegistrationStatusProvider,
    private val identificationApi: ContractService,
    private val digitalIdRepo: IDigitalIdRepository,
    private val ioContext: CoroutineContext,
    private val moduleHandler: ModuleProvider,
    private val pingDeviceRepository: SessionRepository,
    private val pingPersonRepository: UserRepository,
    private val firebaseAnalyticsController: FirebaseTracker,
) : ViewModel() {
    /**
     * Set to true at the start of `init`'s coroutine and back to false before it ends, on both the
     * incompatible-device exit and the normal path.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Starts as `None` and changes only through `select`. Nothing in this class reads it back.
     */
    private val selectionState = MutableStateFlow(SouthAfricanIdSelection.None)
    val selection: StateFlow<SouthAfricanIdSelection> = selectionState.asStateFlow()

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped. The UI must be collecting before `init` or a click emits.
     */
    private val navigationEvents = MutableSharedFlow<NavDirections>()
    val navigation: SharedFlow<NavDirections> = navigationEvents.asSharedFlow()
    private val errorEvents = MutableSharedFlow<String>()
    val errors: SharedFlow<String> = errorEvents.asSharedFlow()
    private val intentEvents = MutableSharedFlow<Intent>()
    val intents: SharedFlow<Intent> = intentEvents.asSharedFlow()

    /**
     * Fetches the contract for the identifier. On `SUCCESS` it hands the payload to
     * `handleResponse`. Any other response type sends the response message to `errors` instead.
     */
    private suspend fun checkIdentificationStatus(
        uniqueIdentifier: String,
        suppressNavigation: Boolean,
    ) {
        val identificationStatusRes = identificationApi.getContract(
            uniqueIdentifier
        )
        if (identificationStatusRes.response
                .responseType == ResponseType.SUCCESS
        ) {
            firebaseAnalyticsController.setUserId("Identification status check success")
            // On success the payload is assumed to be an `IdentificationStatusResponse`. A
            // different type would throw `ClassCastException` here.
            val identificationStatusResp =
                identificationStatusRes.data as IdentificationStatusResponse
            handleResponse(identificationStatusResp, suppressNavigation)
        } else {
            errorEvents.emit(identificationStatusRes.response.message)
        }
    }

    private suspend fun handleResponse(
        identificationStatusResponse: IdentificationStatusResponse,
        suppressNavigation: Boolean
    ) {
        val status = identificationStatusResponse.getstatus()
        // A navigation event is emitted only for a non-null status that is neither
        // `UNKNOWN_DEFAULT` nor `SUCCEEDED`, and only when suppression is off. For example,
        // `SUCCEEDED`, or any status with `suppressNavigation` true, emits nothing and leaves the
        // user on this screen.
        if (status != null && status != IdentificationStatus.UNKNOWN_DEFAULT &&
            status != IdentificationStatus.SUCCEEDED && !suppressNavigation
        ) {
            val direction = LinkCustomerProfileSelectionFragmentDirections.toLinkProfileStatus(
                status,
                identificationStatusResponse.message,
                identificationStatusResponse.processId
            )
            navigationEvents.emit(direction)
        }
    }

    fun branchIdentificationClicked() {
        try {
            // An `ItemNotFoundException` from this lookup is caught below and only logged, so no
            // intent is emitted in that case.
            val intent = moduleHandler.getIntent(PlatformActionType.LINK_CUSTOMER_PROFILE)
            firebaseAnalyticsController.setUserId("Link from branch selected")
            viewModelScope.launch {
                intentEvents.emit(intent!!)
            }
        } catch (e: ItemNotFoundException) {
            Log.error("Platform action type intent for in branch customer linking not found", e)
        }
    }

    fun init(suppressNavigation: Boolean) {
        // The order is fixed. An unregistered device stops everything. The session check comes
        // next, and identification is queried only when the session check succeeded with `false`.
        viewModelScope.launch(ioContext) {
            loadingState.value = true
            if (!nokNokRegistrationsApi.isRegistered()) {
                firebaseAnalyticsController.setUserId("device not compatible")
                navigationEvents.emit(
                    LinkCustomerProfileSelectionFragmentDirections.toDeviceIncompatible()
                )
                loadingState.value = false
                return@launch
            }

            val trustedDeviceResult = pingDeviceRepository.fetchSession()
            // A trusted device goes straight to the succeeded status without checking identification
            if (ResultUtils.isSuccess(trustedDeviceResult) &&
                (trustedDeviceResult as SuccessfulResult).data as Boolean
            ) {
                val direction =
                    LinkCustomerProfileSelectionFragmentDirections.toLinkProfileStatus(
                        IdentificationStatus.SUCCEEDED
                    )
                firebaseAnalyticsController.setUserId("Identification trusted device check success")
                navigationEvents.emit(direction)
            } else if (!ResultUtils.isSuccess(trustedDeviceResult)) {
                firebaseAnalyticsController.setUserId("Identification trusted device check error")
                errorEvents.emit((trustedDeviceResult as FailedResult).message)
            } else {
                val id = digitalIdRepo.uniqueIdentifier
                checkIdentificationStatus(id, suppressNavigation)
            }
            // Reached after each of the three branches. An exception thrown earlier in the block
            // would skip it.
            loadingState.value = false
        }
    }

    fun onOkayClicked() {
        viewModelScope.launch {
            // The fetch result is not used, and no loading, error or navigation event follows it.
            pingPersonRepository.fetchAllProfiles()
        }
    }

    /**
     * Replaces the current selection, including with the same value. Collectors of a state flow
     * only see changed values.
     */
    fun select(selection: SouthAfricanIdSelection) {
        selectionState.value = selection
    }
}
