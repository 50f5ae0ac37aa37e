/*
 * Turns the result of the Discovery sign-in activity into UI state. initialise first looks up the
 * WI principal identifier. processActivityResult then checks the result code and data URI and
 * passes a good result to DiscoverySignInHandler on the injected dispatcher. The response type
 * decides which DiscoveryBankingUiState goes into the shared state flow. setNavigationView must
 * run before the delayed return to linked accounts fires.
 */
package com.evletix.wealth.my360.products.thirdparty.discovery.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.base.viewmodel.WealthSpiViewModel
import com.evletix.wealth.my360.products.thirdparty.discovery.oauth.DiscoverySignInHandler
import com.evletix.wealth.my360.util.SystemPrincipalFinder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DiscoveryAuthenticationViewModel(
    private val discoveryAuthentication: DiscoverySignInHandler, private val dispatcher: CoroutineContext
) : WealthSpiViewModel() {


    /**
     * Only read when the delayed return fires, so reading it before setNavigationView has run
     * throws an uninitialised property error.
     */
    lateinit var masterDetailNavigationView: NavigationController
    private val messageData = MutableLiveData<String?>(null)
    val messages: LiveData<String?> = messageData

    /**
     * Null means there is nothing to show, and clearState resets it to that. Once initialise runs,
     * each of its outcome paths writes one value here.
     */
    private val state = MutableStateFlow<DiscoveryBankingUiState?>(null)
    val stateFlowView: StateFlow<DiscoveryBankingUiState?> = state

    /**
     * Posted true only for a RESULT_OK result whose data string has no "error" in it, and this
     * happens before the link call is made.
     */
    private val resultData = MutableLiveData<Boolean>()
    val results = resultData

    // A result without a data string is treated as an error.
    private fun hasErrorInData(data: Intent): Boolean {
        val uri = data.dataString ?: return true
        // The match is on a plain substring, so "error" anywhere in the URI, including a query
        // parameter, counts as a failure.
        return uri.contains("error")
    }

    private fun delayAndReturnToLinkedAccounts() {
        // Launched in viewModelScope, so the navigation is dropped if the view model is cleared
        // during the 3 second wait.
        viewModelScope.launch {
            delay(3_000)
            masterDetailNavigationView.showHome()
        }
    }

    private fun toPrincipalIdentifier(channelProfileRepository: ChannelProfileRepositoryImpl): SystemPrincipalIdentifier? {
        return SystemPrincipalFinder.findWiIdentifier(channelProfileRepository)
    }

    private suspend fun linkDiscoveryBank(
        data: Intent, wiPrincipalId: SystemPrincipalIdentifier, sourceId: String?
    ) = withContext(dispatcher) {
        val result = discoveryAuthentication.handleSignInResult(data, wiPrincipalId, sourceId)
        // A missing response becomes UNKNOWN_DEFAULT and falls through to the final error branch.
        // SUCCESS with null data ends there too.
        val responseType = result.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        if (responseType == ResponseType.SUCCESS && result.data != null) {
            state.value =
                DiscoveryBankingUiState.LoadingState
        } else if (responseType == ResponseType.ERROR) {
            state.value =
                DiscoveryBankingUiState.ErrorState(StringIds.something_went_wrong_please_try_again)
        } else if (responseType == ResponseType.EXCEPTION) {
            // An EXCEPTION response goes back to idle with no error message, unlike ERROR.
            state.value =
                DiscoveryBankingUiState.IdleState
        } else {
            state.value =
                DiscoveryBankingUiState.ErrorState(StringIds.something_went_wrong_please_try_again)
        }
    }

    private fun processActivityResult(
        result: ActivityResult, wiPrincipalId: SystemPrincipalIdentifier, sourceId: String?
    ) {
        // This runs in its own coroutine, separate from the one initialise launched.
        viewModelScope.launch {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    if (data != null) {
                        if (!hasErrorInData(data)) {
                            // Posted before the link finishes, so observers see true even if the
                            // link then reports an error.
                            resultData.postValue(true)
                            linkDiscoveryBank(data, wiPrincipalId, sourceId)
                        } else {
                            // An error in the returned URI counts as a quiet return to idle, not
                            // an error state.
                            state.value = DiscoveryBankingUiState.IdleState
                        }
                    } else {
                        state.value =
                            DiscoveryBankingUiState.ErrorState(StringIds.something_went_wrong_please_try_again)
                    }
                }

                // Cancelling sign-in shows no error. Any result code other than OK or CANCELED
                // gives the generic message.
                Activity.RESULT_CANCELED -> state.value = DiscoveryBankingUiState.IdleState
                else -> state.value =
                    DiscoveryBankingUiState.ErrorState(StringIds.something_went_wrong_please_try_again)
            }
        }

    }

    fun setNavigationView(navigationView: NavigationController) {
        masterDetailNavigationView = navigationView
    }

    fun clearState() {
        state.value = null
    }

    /**
     * Returns the handler's sign-in intent for the caller to launch.
     */
    fun createSignInIntent() = discoveryAuthentication.signInIntent

    fun postErrorMessage(errorMessage: String?) {
        messageData.postValue(errorMessage)
    }

    fun scheduleReturnToLinkedAccounts() {
        delayAndReturnToLinkedAccounts()
    }

    fun initialise(
        intent: ActivityResult, channelProfileRepository: ChannelProfileRepositoryImpl, sourceId: String?
    ) {
        viewModelScope.launch {
            val wiPrincipalId = toPrincipalIdentifier(channelProfileRepository)
            // With no WI identifier, the activity result is discarded and only the generic error
            // state is set.
            if (wiPrincipalId != null) {
                processActivityResult(intent, wiPrincipalId, sourceId)
            } else {
                state.value =
                    DiscoveryBankingUiState.ErrorState(StringIds.something_went_wrong_please_try_again)
            }
        }
    }
}
