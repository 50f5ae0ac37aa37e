/*
 * Turns an identification status into a ViewState for a status screen, cancels an identification
 * process through the contract service, and opens the link-customer-profile flow. Four private
 * mutable LiveData fields are written here and published through read-only getters, so the UI can
 * only observe them. Status updates and navigation set values directly on the caller's thread,
 * while the failed/canceled branch sets its state from a coroutine on viewModelScope. Cancellation
 * runs the service call in the injected ioContext and reports back with postValue, turning the
 * loading flag on before the call and off after it. Each status branch first passes a fixed string
 * to the tracker's setUserId, then publishes its state.
 */
package com.evletix.mobile.android.dashboard.customer.link.viewmodel

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobile.android.dashboard.StringResourceIds
import com.evletix.mobile.android.platform.api.contract.ContractService
import com.evletix.mobile.common.android.DrawableIds
import com.evletix.wealth.settings.PlatformActionType
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.library.exception.ItemNotFoundException
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.banking.accountorigination.newtobank.IdentificationStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * View model for the link profile status screen.
 */
class LinkProfileStatusViewModel(
    private val moduleHandler: ModuleProvider,
    private val identificationApi: ContractService,
    private val firebaseAnalyticsController: FirebaseTracker,
    private val ioContext: CoroutineContext
) :
    ViewModel() {

    /**
     * Tells the screen what to show: two string resource ids, one drawable id, and flags for which
     * buttons appear and whether the flow counts as complete or failed. Unset flags mean no
     * buttons, completeProcess true and processFailed false, so only the PENDING branch marks the
     * process as incomplete.
     */
    data class ViewState(
        @StringRes val primaryText: Int,
        @StringRes val secondaryText: Int,
        @DrawableRes val statusImage: Int,
        val tryAgainButton: Boolean = false,
        val branchRetryButton: Boolean = false,
        val okButton: Boolean = false,
        val completeProcess: Boolean = true,
        val processFailed: Boolean = false
    )

    /**
     * Each field is written only inside this class; writes made from the IO coroutine use
     * postValue, and writes on the caller's thread use value.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val _viewState = MutableLiveData<ViewState>()
    private val _navigationAction = MutableLiveData<Intent>()
    private val _cancelResult = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = _loading
    val viewState: LiveData<ViewState>
        get() = _viewState
    val navigationAction: LiveData<Intent>
        get() = _navigationAction
    val cancelResult: LiveData<Boolean>
        get() = _cancelResult

    /**
     * Depending on status value update the view layer:
     *  - succeeded       -> success view with an OK button.
     *  - pending         -> pending view with a Try Again button.
     *  - submitted       -> submitted view with an OK button.
     *  - failed_no_retry -> failed view with branch retry and OK buttons.
     *  - failed/canceled -> user can retry
     *  - anything else   -> same view as failed_no_retry.
     */
    fun updateViewState(status: IdentificationStatus) {
        // FAILED_NO_RETRY and the else branch build identical states, so any status not listed
        // here shows the no-retry failure view with branch retry and OK buttons.
        when (status) {
            IdentificationStatus.SUCCEEDED -> {
                firebaseAnalyticsController.setUserId("identification profile status succeeded")
                _viewState.value = ViewState(
                    primaryText = StringResourceIds.link_profile_status_success_primary_text,
                    secondaryText = StringResourceIds.link_profile_status_no_secondary_text,
                    statusImage = DrawableIds.img_identity_confirmed,
                    okButton = true
                )
            }
            IdentificationStatus.PENDING -> {
                firebaseAnalyticsController.setUserId("identification profile status pending")
                _viewState.value = ViewState(
                    primaryText = StringResourceIds.link_profile_status_pending_primary_text,
                    secondaryText = StringResourceIds.link_profile_status_pending_secondary_text,
                    statusImage = DrawableIds.img_identity_failed_1,
                    tryAgainButton = true,
                    completeProcess = false
                )
            }
            IdentificationStatus.SUBMITTED -> {
                firebaseAnalyticsController.setUserId("identification profile status submitted")
                _viewState.value = ViewState(
                    primaryText = StringResourceIds.link_profile_status_submitted_primary_text,
                    secondaryText = StringResourceIds.link_profile_status_submitted_secondary_text,
                    statusImage = DrawableIds.img_identity_in_progress,
                    okButton = true
                )
            }
            IdentificationStatus.FAILED_NO_RETRY -> {
                firebaseAnalyticsController.setUserId("identification profile status failed with no retry")
                _viewState.value = ViewState(
                    primaryText = StringResourceIds.link_profile_status_failed_primary_text,
                    secondaryText = StringResourceIds.link_profile_status_failed_secondary_text,
                    statusImage = DrawableIds.img_identity_failed_1,
                    branchRetryButton = true,
                    okButton = true,
                    processFailed = true
                )
            }
            // Both statuses share one tracker string, and handleRetryStatus builds the view: the
            // failed text with no secondary text, a Try Again button and processFailed true.
            IdentificationStatus.FAILED, IdentificationStatus.CANCELED -> {
                firebaseAnalyticsController.setUserId("identification profile status cancelled")
                handleRetryStatus()
            }
            else -> {
                // covers unregistered/unknown_default status or anything else not handled above.
                firebaseAnalyticsController.setUserId("identification profile status profile not confirmed")
                _viewState.value =
                    ViewState(
                        primaryText = StringResourceIds.link_profile_status_failed_primary_text,
                        secondaryText = StringResourceIds.link_profile_status_failed_secondary_text,
                        statusImage = DrawableIds.img_identity_failed_1,
                        branchRetryButton = true,
                        okButton = true,
                        processFailed = true
                    )
            }
        }
    }

    /**
     * Handle the retry status process: shows the failed state with a Try Again button.
     */
    private fun handleRetryStatus() {
        // The update runs in viewModelScope, so it is dropped if the ViewModel is cleared before
        // the coroutine runs. Setting value directly works because viewModelScope dispatches on
        // the main thread by default.
        viewModelScope.launch {
            // track that for the moment the status of the profile is failed.
            firebaseAnalyticsController.setUserId("identification profile status retry")
            _viewState.value =
                ViewState(
                    primaryText = StringResourceIds.link_profile_status_failed_primary_text,
                    secondaryText = StringResourceIds.link_profile_status_no_secondary_text,
                    statusImage = DrawableIds.img_identity_failed_1,
                    tryAgainButton = true,
                    processFailed = true
                )
        }
    }

    /**
     * Cancel Identification, this will allow user to start a new one.
     */
    fun cancelIdentificationProcess(processId: String) {
        // This is set before the launch so the loading indicator shows at once. Because it uses
        // value, callers must invoke this method on the main thread.
        _loading.value = true
        // The service call runs in ioContext, so every write after it goes through postValue.
        viewModelScope.launch(ioContext) {
            val serviceResponse =
                identificationApi.linkContract("IdentificationFailure", processId)
            _loading.postValue(false)
            // Elvis binds tighter than ==, so a missing sbgResponse or responseType becomes
            // UNKNOWN_DEFAULT and does not equal SUCCESS. Only an explicit SUCCESS posts true;
            // every other outcome, including null, reaches the else branch and posts false.
            if (serviceResponse.sbgResponse?.responseType
                    ?: ResponseType.UNKNOWN_DEFAULT == ResponseType.SUCCESS
            ) {
                serviceResponse.body
                _cancelResult.postValue(true)
            } else if (serviceResponse.sbgResponse?.responseType
                    ?: ResponseType.UNKNOWN_DEFAULT != ResponseType.SUCCESS
            ) {
                // tell the user that the cancellation failed
                serviceResponse.sbgResponse.let { sbgResponse: Any? ->
                    _cancelResult.postValue(false)
                }
            }
        }
    }

    /**
     * Asks the module provider for the Intent registered for LINK_CUSTOMER_PROFILE and publishes
     * it for the UI to start.
     */
    fun startLinkProfile() {
        try {
            firebaseAnalyticsController.setUserId("Link from branch selected")
            _navigationAction.value = moduleHandler.getIntent(PlatformActionType.LINK_CUSTOMER_PROFILE)
        } catch (e: ItemNotFoundException) {
            // When no module handles the action type, the error is logged and navigationAction
            // keeps its previous value, so no new navigation is emitted.
            Log.error("could not find actionType for LINK_CUSTOMER_PROFILE", e)
        }
    }
}
