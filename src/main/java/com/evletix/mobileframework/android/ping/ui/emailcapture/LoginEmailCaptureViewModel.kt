/*
 * Holds the email-capture form state and submits the email to create a profile. Each keystroke
 * stores the email and its validation error in Compose state, which the screen reads directly.
 * Loading and one-off error messages are exposed as flows. setIdToken should run before verify so
 * the token goes with the request. On verify, a non-empty valid email calls createProfile; success
 * logs the session out with a relaunch message, and failure emits its message to errors.
 */
package com.evletix.mobileframework.android.ping.ui.emailcapture

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.login.validators.EmailValidator
import com.evletix.mobileframework.android.ping.repository.UserRepository
import com.evletix.mobileframework.communication.FailedResult
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.session.SessionProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginEmailCaptureViewModel(
    application: Application,
    private val pingPersonRepository: UserRepository,
    private val sessionRepository: SessionProvider,
    private val digitalIdRepository: IDigitalIdRepository
) : AndroidViewModel(application) {

    private val loadingState = MutableStateFlow(false)
    /**
     * With no replay or buffer, a message emitted while nothing collects is lost, so the screen
     * must be collecting before a failure arrives.
     */
    private val errorEvents = MutableSharedFlow<String>()

    val loading = loadingState.asStateFlow()
    val errors = errorEvents.asSharedFlow()
    /**
     * Compose MutableState, so any composable reading it through getEmailAddress recomposes when
     * it changes.
     */
    private val emailAddress: MutableState<String> = mutableStateOf("")
    private val emailError: MutableState<String?> = mutableStateOf<String?>(null)
    /**
     * Stays empty until setIdToken runs; an empty token is still sent to createProfile.
     */
    private var idToken: String = ""

    private fun setEmailAddress(emailAddress: String) {
        this.emailAddress.value = emailAddress
    }

    private fun setEmailError(emailError: String?) {
        this.emailError.value = emailError
    }

    fun getEmailAddress(): String = emailAddress.value
    fun getEmailError(): String? = emailError.value

    fun setIdToken(idTokenName: String?) {
        idToken = idTokenName ?: ""
    }

    private fun isValidEmail(emailAddress: String): Boolean {
        // Empty input counts as valid so a cleared field shows no error; for example "" gives no
        // error, while text the validator rejects gives the error message.
        return EmailValidator().isValid(emailAddress) || emailAddress.isEmpty()
    }

    fun onEmailAddressChanged(emailAddress: String) {
        setEmailAddress(emailAddress)

        // Validation runs on every change, so the helper text follows the current input.
        val error = if (!isValidEmail(getEmailAddress())) {
            getApplication<Application>().getString(StringResources.email_capture_error_message)
        } else {
            null
        }
        setEmailError(error)
    }

    fun onVerifyClicked() {
        // The explicit non-empty check is needed because isValidEmail accepts an empty string.
        if (isValidEmail(getEmailAddress()) && getEmailAddress().isNotEmpty()) {
            // Set before launching so the loading state is visible before the network call starts.
            loadingState.value = true
            viewModelScope.launch {
                val result = pingPersonRepository.createProfile(
                    digitalIdRepository.personUuid, getEmailAddress(), idToken
                )
                if (ResultUtils.isSuccess(result)) {
                    val msg = getApplication<Application>().getString(StringResources.email_capture_app_relaunch_message)
                    // On success the session is ended and the relaunch message is passed to
                    // logout.
                    sessionRepository.logout(msg)
                } else {
                    val message = (result as FailedResult).message
                    // The failure message goes to errors, which the activity shows as a snackbar.
                    errorEvents.emit(message)
                }
                // Cleared after either branch so loading ends on both success and failure.
                loadingState.value = false
            }
        }
    }
}
