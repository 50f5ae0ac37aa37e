/*
 * Drives a security-challenge screen: it loads a challenge (passed in or fetched), turns its items
 * into input fields, collects the user's answers and submits them. The state that initialise
 * stores (usesAuthenticator, hasFetchedChallenge, sessionId, challengeType, challengeItems) later
 * picks which of three submission paths runs and what is sent. initialise must finish loading
 * before submitChallengeInputs is called, or the empty item list makes submission log a mismatch
 * and do nothing. Outcomes reach the UI through LiveData, and one-shot results (errors,
 * navigation, recovery) are wrapped in LiveEvent.
 */
package com.evletix.mobileframework.android.ping.securitychallenge

import android.app.Application
import android.content.Intent
import android.text.InputType
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.analytics.api.AnalyticsTracker
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.container.module.ModuleProvider
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.login.LoginActionType
import com.evletix.mobileframework.android.ping.repository.AccountRepository
import com.evletix.mobileframework.android.ping.repository.AnswerRepository
import com.evletix.mobileframework.android.ping.repository.PingDeviceRepository
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.extensions.getActionIntent
import com.evletix.mobileframework.library.logging.Log
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.securitygateway.models.FetchSecurityChallengeResponse
import com.evletix.securitygateway.models.SecurityChallengeItem
import kotlinx.coroutines.launch

internal class SecurityChallengeViewModel(
    application: Application,
    private val authenticatorRepository: AnswerRepository,
    private val pingRecoveryRepository: AccountRepository,
    private val pingDeviceRepository: PingDeviceRepository,
    private val securityChallengeMapper: SecurityChallengeMapper,
    private val moduleHandler: ModuleProvider,
    private val analyticController: AnalyticsTracker
) : AndroidViewModel(application) {

    /**
     * Set by initialise. When fetching, it chooses clearAnswers over fetchAnswers; when
     * submitting, it chooses updateAnswers over saveAnswers.
     */
    private var usesAuthenticator = false
    /**
     * True only when initialise got both a sessionId and a response. It outranks usesAuthenticator
     * in submitSecurityChallenge and sends answers to password recovery.
     */
    private var hasFetchedChallenge = false
    /**
     * Read only by the recovery path, which sends an empty string when this is null.
     */
    private var sessionId: String? = null
    private var challengeType = ""
    /**
     * Replaced on each successful load. Its order fixes how positional inputs in
     * submitChallengeInputs line up with items.
     */
    private var challengeItems = emptyList<SecurityChallengeItem>()

    // region State
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Set to true when a load or submission starts, and to false once its result has been handled.
     */
    val loading: LiveData<Boolean> = _loading

    /**
     * Set to true only when loading the challenge fails; retry is how the screen tries again.
     */
    private val _initialiseFailed = MutableLiveData<Boolean>()
    val initialiseFailure: LiveData<Boolean> = _initialiseFailed

    /**
     * The text can be null on the reset and recovery paths, because they pass the failure message
     * through without the generic fallback.
     */
    private val _errorMessage = MutableLiveData<LiveEvent<String?>>()
    val errorMessage: LiveData<LiveEvent<String?>> = _errorMessage

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _items = MutableLiveData<List<SecurityChallengeField>>()
    val items: LiveData<List<SecurityChallengeField>> = _items

    private val _navigation = MutableLiveData<LiveEvent<Intent>>()
    val navigation: LiveData<LiveEvent<Intent>> = _navigation

    /**
     * Each emission carries a fresh Any(), since only the event itself matters.
     */
    private val _passwordRecovered = MutableLiveData<LiveEvent<Any>>()
    val passwordRecovered: LiveData<LiveEvent<Any>> = _passwordRecovered

    // endregion

    private suspend fun submitAuthenticationChallenge(fieldItems: List<SecurityChallengeItem>) {
        // Sends the answers tagged with the challengeType stored from the last load.
        val result = authenticatorRepository.updateAnswers(challengeType, fieldItems)

        result.onSuccess {
            // If no intent is found for the action, nothing is emitted and the screen stays where
            // it is.
            moduleHandler.getActionIntent(LoginActionType.HOME)?.let {
                _navigation.value = LiveEvent(it)
            }
        }.onFailure {
            when (it.responseType) {
                ResponseType.FLOW_CODE -> {
                    // Flow-code failures are told apart by their requestId. Any other response
                    // type gets the generic error below.
                    when (it.requestId) {
                        "LINK_DEVICE" -> {
                            // For LINK_DEVICE, the device is logged out first, and the app
                            // navigates home only if that logout succeeds.
                            val logoutResult = pingDeviceRepository.logout()
                            logoutResult.onSuccess {
                                moduleHandler.getActionIntent(LoginActionType.HOME)?.let {
                                    _navigation.value = LiveEvent(it)
                                }
                            }.onFailure { fail ->
                                _errorMessage.value = LiveEvent(fail.message)
                            }

                        }
                        "SECURITY_UPGRADE" -> {
                            // For SECURITY_UPGRADE, the app navigates to registration for an
                            // existing user; no error is shown.
                            moduleHandler
                                .getActionIntent(LoginActionType.NOK_NOK_REG_EXISTING_USER)
                                ?.let { intent ->
                                    _navigation.value = LiveEvent(intent)
                                }
                        }
                        "CANCEL_OTP" -> {
                            // NOP user canceled OTP
                        }
                        else -> {
                            // Unknown flow codes show the failure message, or the
                            // something_went_wrong string when there is no message.
                            _errorMessage.value =
                                LiveEvent(it.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                        }
                    }

                }

                else -> {
                    _errorMessage.value =
                        LiveEvent(it.message ?: getApplication<Application>().getString(StringResources.something_went_wrong))
                }
            }
        }

    }

    private suspend fun submitAuthenticatorResetChallenge(fieldItems: List<SecurityChallengeItem>) {
        // On success, the reset path emits the same passwordRecovered event as the recovery path.
        val result = authenticatorRepository.saveAnswers(challengeType, fieldItems)

        result.onSuccess {
            _passwordRecovered.value = LiveEvent(Any())
        }.onFailure {
            _errorMessage.value = LiveEvent(it.message)
        }
    }

    private suspend fun submitPasswordRecoveryChallenge(fieldItems: List<SecurityChallengeItem>) {
        // Recovery expects field items, so each challenge item is converted through the mapper
        // before syncing.
        val items = fieldItems.map { item -> securityChallengeMapper.toFieldItem(item) }
        val result = pingRecoveryRepository.syncAccounts(sessionId.orEmpty(), challengeType, items)

        result.onSuccess {
            _passwordRecovered.value = LiveEvent(Any())
        }.onFailure {
            _errorMessage.value = LiveEvent(it.message)
        }
    }

    /**
     * When usesAuthenticator is true the challenge comes from clearAnswers, otherwise from
     * fetchAnswers. The caller reads either envelope the same way.
     */
    private suspend fun fetchChallenge(): MessageEnvelope {
        return if (usesAuthenticator) {
            authenticatorRepository.clearAnswers()
        } else {
            authenticatorRepository.fetchAnswers()
        }
    }

    /**
     * Maps a challenge key to Android InputType flags, and unknown keys fall back to plain text.
     * For example, "AtmPin" becomes a numeric password field, while "Date" gets TYPE_NULL and is
     * also flagged isDate in initialise.
     */
    private fun inputTypeFor(key: String): Int {
        return when (key) {
            "CardNo" -> InputType.TYPE_CLASS_NUMBER
            "CellNo" -> InputType.TYPE_CLASS_PHONE
            "IdNo" -> InputType.TYPE_CLASS_NUMBER
            "ClientNumber" -> InputType.TYPE_CLASS_NUMBER
            "AtmPin" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "PcsPin" -> InputType.TYPE_CLASS_NUMBER
            "Password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "Username" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "BolVascoToken" -> InputType.TYPE_CLASS_NUMBER
            "BolPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "InsPhoneEmail" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "FinacleUsername" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "FinaclePassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "OstUsername" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "OstPassword" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "Portfolio" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "BolUserId" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "Date" -> InputType.TYPE_NULL
            "DeliveryAddress" -> InputType.TYPE_CLASS_TEXT
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun submitChallengeInputs(inputs: List<String>) {
        // The click is logged before validation, so calls that are later rejected are still
        // tracked.
        analyticController.logAction("Next", "click", "button click")
        // Answers are matched to items by position, so the counts must be equal. For example, 3
        // items need exactly 3 inputs.
        if (challengeItems.isNotEmpty() && inputs.size == challengeItems.size) {
            // Only the first CardNo item, if there is one, has its spaces stripped, so "1234 5678"
            // is sent as "12345678".
            val cardNoIndex = challengeItems.indexOfFirst { it.key == "CardNo" }

            val answers: List<SecurityChallengeItem> =
                challengeItems.mapIndexed { index, securityChallengeItem ->
                    securityChallengeItem.copy(
                        answer = if (cardNoIndex == index) {
                            // remove spaces from the card number
                            inputs[index].replace(" ", "")
                        } else {
                            inputs[index]
                        }
                    )
                }
            submitSecurityChallenge(answers)
        } else {
            // On a mismatch nothing is submitted and the loading state is left as it was.
            Log.error("Mismatch between challenge items")
        }
    }

    /**
     * Reloads with a null session and a null response, which resets hasFetchedChallenge to false.
     * Any later submission then takes the authentication or reset path, never recovery.
     */
    fun retry() {
        initialise(
            usesAuthenticator = usesAuthenticator,
            sessionId = null,
            challengeResponse = null
        )
    }

    private fun submitSecurityChallenge(fieldItems: List<SecurityChallengeItem>) {
        _loading.value = true

        viewModelScope.launch {
            // The order of checks matters: a challenge supplied with a session always goes to
            // recovery, whatever usesAuthenticator says.
            if (hasFetchedChallenge) {
                submitPasswordRecoveryChallenge(fieldItems)
            } else if (usesAuthenticator) {
                submitAuthenticationChallenge(fieldItems)
            } else {
                submitAuthenticatorResetChallenge(fieldItems)
            }

            // Runs after the chosen submit function returns, whether it succeeded or failed,
            // because each path handles its own result.
            _loading.value = false
        }
    }

    /**
     * Loads the challenge, using [challengeResponse] when given and fetching it otherwise.
     */
    fun initialise(
        usesAuthenticator: Boolean,
        sessionId: String?,
        challengeResponse: FetchSecurityChallengeResponse?
    ) {
        this.usesAuthenticator = usesAuthenticator
        // Both values are needed; a response without a sessionId still counts as fetched here, so
        // it does not lead to recovery.
        this.hasFetchedChallenge = sessionId != null && challengeResponse != null
        this.sessionId = sessionId

        _loading.value = true

        viewModelScope.launch {
            val result =
                challengeResponse?.let { successWithData(it) } ?: fetchChallenge()
            result.onSuccess {
                val response = it.data as FetchSecurityChallengeResponse
                challengeType = response.type.orEmpty()
                challengeItems = response.securityChallengeItems

                _description.value = response.description.orEmpty()
                _title.value = response.title

                // A challenge with no items is submitted right away with an empty list. No fields
                // are shown, and loading stays true until that submission clears it.
                if (challengeItems.isEmpty()) {
                    submitSecurityChallenge(fieldItems = emptyList())
                } else {
                    _loading.value = false
                    _items.value = challengeItems.map { challenge ->
                        SecurityChallengeField(
                            label = challenge.question,
                            inputType = inputTypeFor(challenge.key),
                            isDate = challenge.key == "Date",
                            isCardNumber = challenge.key == "CardNo"
                        )
                    }
                }
            }.onFailure {
                // Only the failure flag and loading change here; the title, items and stored
                // challenge from any earlier load are kept.
                _initialiseFailed.value = true
                _loading.value = false
            }
        }
    }
}
