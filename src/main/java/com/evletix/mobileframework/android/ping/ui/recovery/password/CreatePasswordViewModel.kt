/*
 * Holds the state of a password creation screen in a recovery flow: the typed password and its
 * confirmation, an error for each field, and the password rules not yet met. Input arrives through
 * onPasswordChanged and onConfirmPasswordChanged and is stored in Compose state that the screen
 * reads directly. onNextClicked checks that both fields are filled and equal, then calls
 * linkAccount with the ids stored by initialize. Results go out through loadingState,
 * successEvents and errorEvents, so initialize must run before onNextClicked, or linkAccount
 * receives the empty default ids.
 */
package com.evletix.mobileframework.android.ping.ui.recovery.password

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobile.android.components.compose.validation.ValidationCriteria
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ping.repository.AccountRepository
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.isSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Suppress("unused")
class CreatePasswordViewModel(
    application: Application,
    private val pingFieldValidations: PingFieldValidations,
    private val recoveryRepository: AccountRepository,
) : AndroidViewModel(application) {

    /**
     * Set only by initialize, and passed unchanged to linkAccount.
     */
    private var flowId: String = ""
    private var sessionId: String = ""

    // region flows
    private val _loadingState = MutableStateFlow(false)
    /**
     * These flows have no replay, so an event emitted while no collector is active is dropped, not
     * delivered later.
     */
    private val _errorEvents = MutableSharedFlow<String>()
    private val _successEvents = MutableSharedFlow<Unit>()
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()
    val successEvents: SharedFlow<Unit> = _successEvents.asSharedFlow()
    val errorEvents: SharedFlow<String> = _errorEvents.asSharedFlow()
    // endregion

    // region states
    // password data and error states
    private val _password = mutableStateOf("")
    private val _passwordError = mutableStateOf<String?>(null)
    /**
     * Null while the password is empty or meets every rule; otherwise it holds every result, met
     * and unmet, so the screen can show the whole checklist.
     */
    private val _validationErrors =
        mutableStateOf<ImmutableList<ValidationCriteria>?>(null)
    val password: String
        get() = _password.value
    val passwordError: String?
        get() = _passwordError.value
    val validationErrors: ImmutableList<ValidationCriteria>?
        get() = _validationErrors.value

    // confirm password data and error states
    private val _confirmPassword = mutableStateOf("")
    private val _confirmPasswordError = mutableStateOf<String?>(null)
    val confirmPassword: String
        get() = _confirmPassword.value
    val confirmPasswordError: String?
        get() = _confirmPasswordError.value
    private fun setPassword(value: String) {
        _password.value = value
    }
    private fun setPasswordError(value: String?) {
        _passwordError.value = value
    }
    private fun setConfirmPassword(value: String) {
        _confirmPassword.value = value
    }
    private fun setConfirmPasswordError(value: String?) {
        _confirmPasswordError.value = value
    }
    private fun setValidationErrors(value: ImmutableList<ValidationCriteria>?) {
        _validationErrors.value = value
    }
    // endregion

    fun initialize(flowId: String, sessionId: String) {
        this.flowId = flowId
        this.sessionId = sessionId
    }

    /**
     * Recomputed from scratch on each password change. For example, if one rule of three is unmet,
     * all three results are stored; once all three are met, it goes back to null.
     */
    private fun updateValidationErrors() {
        var errors: ImmutableList<ValidationCriteria>? = null
        if (password.isNotEmpty()) {
            val results = pingFieldValidations.getPasswordValidationResults(password)
            if (!results.all { it.isMet }) {
                errors = results.toPersistentList()
            }
        }
        setValidationErrors(errors)
    }

    /**
     * The confirmation gets no live validation; it is checked only when Next is clicked.
     */
    fun onConfirmPasswordChanged(value: String) {
        setConfirmPassword(value)
    }

    /**
     * Input is cut before storing, so with a limit of 20 a pasted 25-character string keeps its
     * first 20 characters, and the rules run on that cut value.
     */
    fun onPasswordChanged(value: String) {
        setPassword(value.take(pingFieldValidations.maxPasswordLength))
        updateValidationErrors()
    }

    fun onNextClicked() {
        // Both fields are checked before any early return, so both empty-field errors can show at
        // once.
        if (password.isEmpty()) {
            setPasswordError(
                getApplication<Application>().getString(
                    StringResources.ping_default_error_message_text
                )
            )
        } else {
            setPasswordError(null)
        }
        if (confirmPassword.isEmpty()) {
            setConfirmPasswordError(
                getApplication<Application>().getString(
                    StringResources.ping_default_error_message_text
                )
            )
        } else {
            setConfirmPasswordError(null)
        }
        // Empty fields stop here with field errors only, and no error event is emitted.
        if(passwordError != null || confirmPasswordError != null){
            return
        }
        // A mismatch is reported as a one-off error event, not a field error, and neither field
        // error is set.
        if (confirmPassword != password) {
            viewModelScope.launch {
                _errorEvents.emit(
                    getApplication<Application>().getString(
                        StringResources.ping__password_confirm_password_mismatch
                    )
                )
            }
            return
        }
        // Set before the coroutine starts, so the screen can show loading at once.
        _loadingState.value = true
        viewModelScope.launch {
            val response = recoveryRepository.linkAccount(flowId, password, sessionId)
            if (response.isSuccess()) {
                _successEvents.emit(Unit)
            } else {
                // Any non-success response is handled as a FailedResult, and its message becomes
                // the error event.
                val error = response as FailedResult
                _errorEvents.emit(error.message)
            }
            // Runs after both branches, so loading clears on success and on failure alike.
            _loadingState.value = false
        }
    }
}
