package com.evletix.mobileframework.android.ping.ui.recovery.username

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.repository.AccountRepository
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Handles capturing and validating the email address used for username recovery.
 */
class CaptureEmailAddressViewModel(
    application: Application,
    private val fieldValidations: PingFieldValidations,
    private val recoveryRepository: AccountRepository,
) : AndroidViewModel(application) {

    private val loadingMutable = MutableStateFlow(false)

    /**
     * No replay or buffer: events emitted while nothing collects are dropped.
     */
    private val successEvents = MutableSharedFlow<Unit>()
    private val errorEvents = MutableSharedFlow<String>()

    /** Flow used to notify the UI that the request is in progress. */
    val loadingFlow: StateFlow<Boolean> = loadingMutable.asStateFlow()

    /** Flow used to notify the UI that the request was successful. */
    val successFlow = successEvents.asSharedFlow()

    /** Flow used to supply the UI with the error message upon request failure. */
    val errorFlow = errorEvents.asSharedFlow()

    private val emailState = mutableStateOf("")
    private val emailErrorState = mutableStateOf<String?>(null)

    /** The currently entered email string as a state. */
    var email by emailState
        private set

    /** The email error state after validating a missing or incorrectly entered email. */
    var emailError by emailErrorState
        private set

    /**
     * No validation here; emailError changes only in onNextClicked.
     */
    fun updateEmail(value: String) {
        email = value
    }

    /**
     * Validates the entered email and, if valid, requests the linked account.
     */
    fun onNextClicked() {
        // Empty input is checked first so it gets the generic message, not the email-format one.
        // The error clears only when both checks pass.
        emailError = when {
            email.isEmpty() ->
                getApplication<Application>().getString(StringResources.ping_default_error_message_text)

            !fieldValidations.isValidEmail(email) ->
                getApplication<Application>().getString(StringResources.ping_register_email_error_message_text)

            else -> null
        }

        // While the entry is invalid, no request is made and loading stays false.
        if (emailError == null) {
            loadingMutable.value = true

            viewModelScope.launch {
                val result = recoveryRepository.fetchLinkedAccount(email)
                if (ResultUtils.isSuccess(result)) {
                    successEvents.emit(Unit)
                } else {
                    errorEvents.emit((result as FailedResult).message)
                }
                // Runs after either emit, so loading clears on success and failure. Emit waits for
                // active collectors to receive the event, so loading clears only after that.
                loadingMutable.value = false
            }
        }
    }
}
