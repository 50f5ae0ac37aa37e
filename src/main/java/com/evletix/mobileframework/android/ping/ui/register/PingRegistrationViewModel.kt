/*
 * Drives a registration screen: it checks the email and the password confirmation, submits through
 * the repository, and then either finishes or waits for an emailed code. The outcome reaches the
 * UI through state flows and event flows. Field-level checks are held as Compose state.
 * `registerUser` stores the user and session ids, which `resendOtp` and `validateOtp` then reuse.
 * Because of that, those two calls only make sense after a successful registration.
 */
package com.evletix.mobileframework.android.ping.ui.register

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.repository.RecoveryRepository
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.platform.ping.models.RegisterUserResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PingRegistrationViewModel(
    application: Application,
    private val validations: PingFieldValidations,
    private val pingRegistrationRepository: RecoveryRepository
) : AndroidViewModel(application) {

    /**
     * Picks which flow `emitUsername` signals on completion. It is changed only by
     * `setOtpRequired`, so the choice made there before completion decides the route.
     */
    private var otpRequired = false
    /**
     * Starts true and is only ever set to false, when the email check in `registerUser` fails.
     * Nothing here sets it back to true.
     */
    private val _checkingState = MutableStateFlow(true)
    private val _loading = MutableStateFlow(false)
    /**
     * These shared flows are built with no replay or buffer. An event emitted while nothing is
     * collecting is dropped, and `emit` suspends until every current collector has taken the
     * event.
     */
    private val _usernameEvents = MutableSharedFlow<String>()

    private val _errorMessages = MutableSharedFlow<String>()
    private val _otpSentEvents = MutableSharedFlow<Unit>()

    private val _otpResent = MutableStateFlow(false)

    private val _otpErrorEvents = MutableSharedFlow<String>()

    /**
     * These are filled only by a successful `registerUser` and are read by `resendOtp` and
     * `validateOtp`.
     */
    private var userId = ""
    private var username = ""
    private var otpSessionId = ""

    val checkingStateFlow = _checkingState.asStateFlow()
    val loadingFlow = _loading.asStateFlow()
    val usernameEventsFlow = _usernameEvents.asSharedFlow()
    val errorMessagesFlow = _errorMessages.asSharedFlow()
    val otpSentEventsFlow = _otpSentEvents.asSharedFlow()
    val otpResentFlow = _otpResent.asStateFlow()
    val otpErrorEventsFlow = _otpErrorEvents.asSharedFlow()



    /**
     * Compose state, so a composable that reads `passwordErrors` recomposes when it changes. Null
     * means there is nothing to show.
     */
    private val _passwordErrors = mutableStateOf<ImmutableList<ValidationCriteria>?>(null)

    private fun setPasswordErrors(value: ImmutableList<ValidationCriteria>?) {
        _passwordErrors.value = value
    }

    val passwordErrors: ImmutableList<ValidationCriteria>?
        get() = _passwordErrors.value

    private val _usernameErrors = mutableStateOf<ImmutableList<ValidationCriteria>?>(null)

    private fun setUsernameErrors(value: ImmutableList<ValidationCriteria>?) {
        _usernameErrors.value = value
    }

    val usernameErrors: ImmutableList<ValidationCriteria>?
        get() = _usernameErrors.value

    // Signals completion: the OTP flow when an OTP was required, otherwise the username flow
    private suspend fun emitUsername() {
        if (otpRequired) _otpSentEvents.emit(Unit)
        else _usernameEvents.emit(username)
    }

    /**
     * This must be called before `registerUser` returns COMPLETED or before `validateOtp`
     * succeeds, or the default of false sends completion to `usernameEventsFlow`.
     */
    fun setOtpRequired(value: Boolean) {
        otpRequired = value
    }
    fun registerUser(preferredName: String, username: String, email: String, password: String, confirmPassword: String) {
        // Loading is raised before the coroutine starts, and each exit path below lowers it again.
        _loading.value = true
        viewModelScope.launch {
            // Only the email is validated before submitting
            if (!validations.isValidEmail(email)) {
                _checkingState.value = false
                _loading.value = false
                return@launch
            }

            if (password != confirmPassword) {
                // The emit is the value returned by `return@launch`. The `also` block runs after
                // the emit, so loading falls only once the mismatch message has been delivered.
                return@launch _otpErrorEvents.emit(
                    getApplication<Application>().getString(StringResources.ping__password_confirm_password_mismatch)
                )
                    .also {
                        _loading.value = false
                    }
            }

            val result =
                pingRegistrationRepository.submitRecovery(preferredName, email, username, password)
            if (ResultUtils.isSuccess(result)) {
                // Both casts rely on the success check above. A successful result whose data is
                // not a `RegisterUserResponse` would throw here.
                val data = (result as SuccessfulResult).data as RegisterUserResponse
                userId = data.id
                otpSessionId = data.sessionId
                // This is qualified because the parameter `username` shadows the property. Without
                // the qualifier the property would stay unchanged.
                this@PingRegistrationViewModel.username = username
                when (data.status) {
                    RegisterUserResponse.Status.EMAIL_VERIFICATION_OTP_REQUIRED -> {
                        // The masked address goes out on `errorMessagesFlow`. The code entered
                        // afterwards is checked by `validateOtp`.
                        _errorMessages.emit(data.maskedAddress)
                    }

                    RegisterUserResponse.Status.COMPLETED -> {
                        emitUsername()
                    }

                    else -> {
                        _otpErrorEvents.emit(
                            getApplication<Application>().getString(
                                StringResources.ping_register_unexpected_status_error,
                                data.status.value
                            )
                        )
                    }
                }
            }
            // Any non-success result is treated as a `FailedResult`, and its message is shown on
            // the OTP error flow.
            if (!ResultUtils.isSuccess(result)) {
                _otpErrorEvents.emit((result as FailedResult).message)
            }

            _loading.value = false
        }
    }

    fun resendOtp() {
        _loading.value = true
        viewModelScope.launch {
            val result = pingRegistrationRepository.fetchRecoveryOptions(userId, otpSessionId)
            if (ResultUtils.isSuccess(result)) {
                // Once set to true, this stays true for the life of the ViewModel.
                _otpResent.value = true
            }
            if (!ResultUtils.isSuccess(result)) {
                _otpErrorEvents.emit((result as FailedResult).message)
            }
            _loading.value = false
        }
    }
    fun validateOtp(otp: String) {
        _loading.value = true
        viewModelScope.launch {
            // A success here completes registration through `emitUsername`, so whether an OTP was
            // required still decides which flow fires.
            val result = pingRegistrationRepository.verifyRecovery(userId, otp, otpSessionId)
            if (ResultUtils.isSuccess(result)) {
                emitUsername()
            }
            if (!ResultUtils.isSuccess(result)) {
                _otpErrorEvents.emit((result as FailedResult).message)
            }
            _loading.value = false
        }
    }


    // Keeps the results only when at least one criterion is not met
    fun validatePassword(password: String) {
        // Example: an empty string gives null. If every result is met, the value is also null. If
        // the results are [met, unmet], both entries are kept, so the UI sees the full list.
        setPasswordErrors(
            if (password.isNotEmpty()) {
                validations.getPasswordValidationResults(password)
                    .takeIf { results -> results.any { !it.isMet } }
                    ?.toPersistentList()
            } else null
        )
    }

    fun validateUsername(username: String) {
        // Follows the same rule as `validatePassword`, using the username criteria instead.
        setUsernameErrors(
            if (username.isNotEmpty()) {
                validations.getUsernameValidationResults(username)
                    .takeIf { results -> results.any { !it.isMet } }
                    ?.toPersistentList()
            } else null
        )
    }
}
