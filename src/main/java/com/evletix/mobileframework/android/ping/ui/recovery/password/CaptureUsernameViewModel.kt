/*
 * Drives the username-capture step of password recovery, holding the username in Compose state
 * seeded from the digital ID repository. onVerifyClicked rejects an empty username with an error
 * text. Otherwise it calls the account repository and sends a success either to a
 * security-challenge intent or to the recovery details, and a failure to errorMessages. When the
 * challenge activity returns OK, the stored recovery id is emitted on securityChallengeResults.
 * All outputs are SharedFlows with no replay, so only collectors active at emission receive a
 * value.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.repository.AccountRepository
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeActivity
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeMapper
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.platform.ping.models.RecoveryFlowResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CaptureUsernameViewModel(
    application: Application,
    digitalIdRepository: IDigitalIdRepository,
    private val recoveryRepository: AccountRepository,
    private val securityChallengeMapper: SecurityChallengeMapper
) : AndroidViewModel(application) {

    /**
     * Set from each successful response and read by onSecurityChallengeResult. It stays empty
     * until a response has arrived.
     */
    private var recoveryId: String = ""
    private val loadingMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingMutable.asStateFlow()
    /**
     * Carries the recovery id, the masked email (empty when absent) and the session id, which may
     * be null.
     */
    private val recoveryFlowMutable: MutableSharedFlow<Triple<String, String, String?>> = MutableSharedFlow()
    val recoveryFlow = recoveryFlowMutable.asSharedFlow()
    private val intentsMutable = MutableSharedFlow<Intent>()
    val securityChallengeIntents = intentsMutable.asSharedFlow()
    private val resultsMutable = MutableSharedFlow<String>()
    val securityChallengeResults = resultsMutable.asSharedFlow()
    private val errorsMutable = MutableSharedFlow<String>()
    val errorMessages = errorsMutable.asSharedFlow()

    private val usernameState = mutableStateOf(
        digitalIdRepository.username
    )
    private val usernameErrorState = mutableStateOf<String?>(null)

    val username get() = usernameState.value
    val usernameError get() = usernameErrorState.value

    // Security challenge items, when present, are answered first; otherwise the recovery details are passed on.
    private suspend fun handleRecoveryResponse(response: RecoveryFlowResponse) {
        recoveryId = response.id

        val securityChallengeState = response.securityChallenge
        // A challenge with a null or empty item list counts as no challenge and takes the else
        // path.
        if (securityChallengeState != null && !securityChallengeState.securityChallengeItems.isNullOrEmpty()) {
            val intent = SecurityChallengeActivity.createIntentWithChallenge(
                getApplication(),
                response.id,
                securityChallengeMapper.toFetchResponse(securityChallengeState)
            )
            intentsMutable.emit(intent)
        } else {
            recoveryFlowMutable.emit(Triple(response.id, response.maskedEmail.orEmpty(), response.sessionId))
        }
    }

    private fun setUsername(username: String) {
        usernameState.value = username
    }

    private fun setUsernameError(usernameError: String?) {
        usernameErrorState.value = usernameError
    }

    fun onSecurityChallengeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as a cancel, emits nothing.
            viewModelScope.launch { resultsMutable.emit(recoveryId) }
        }
    }

    fun onUsernameChanged(username: String) {
        setUsername(username)
    }

    fun onVerifyClicked() {
        // Only a zero-length username fails; whitespace-only input passes. A valid try sets the
        // error back to null, so an earlier message disappears.
        setUsernameError(
            if (username.isEmpty())
                getApplication<Application>().getString(StringResources.ping_default_error_message_text)
            else null
        )

        if (usernameError != null) return

        // Set before the launch so loading shows at once. An empty username has already returned
        // and never reaches this.
        loadingMutable.value = true

        viewModelScope.launch {
            when (val result = recoveryRepository.deleteAccount(username)) {
                is SuccessfulResult -> handleRecoveryResponse(result.data as RecoveryFlowResponse)
                is FailedResult -> errorsMutable.emit(result.message)
            }

            // Cleared only after the emit calls return. With no buffer, emit waits until current
            // collectors have taken the value.
            loadingMutable.value = false
        }
    }
}
